// Stand-in for the MATLAB Runtime's javabuilder.jar.
package com.mathworks.toolbox.javabuilder;

public interface Disposable {
    void dispose();
}
