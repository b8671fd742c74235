// Stand-in for the MATLAB Runtime's javabuilder.jar.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where a component's archive, name + ".ctf", is read from. */
public interface MWCtfSource {
    InputStream open(String componentName) throws IOException;
}
