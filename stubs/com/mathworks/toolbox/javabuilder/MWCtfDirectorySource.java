// Stand-in for the MATLAB Runtime's javabuilder.jar.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class MWCtfDirectorySource implements MWCtfSource {
    private final String directory;

    public MWCtfDirectorySource(String directory) {
        this.directory = directory;
    }

    public InputStream open(String componentName) throws FileNotFoundException {
        return new FileInputStream(new File(directory, componentName + ".ctf"));
    }
}
