// Stand-in for the MATLAB Runtime's javabuilder.jar.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class MWCtfClassLoaderSource implements MWCtfSource {
    private final Class<?> cls;

    public MWCtfClassLoaderSource(Class<?> cls) {
        this.cls = cls;
    }

    public InputStream open(String componentName) throws FileNotFoundException {
        InputStream in = cls.getResourceAsStream(componentName + ".ctf");
        if (in == null) throw new FileNotFoundException(componentName + ".ctf beside " + cls);
        return in;
    }
}
