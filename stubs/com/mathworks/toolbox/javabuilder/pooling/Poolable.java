// Stand-in for the MATLAB Runtime's javabuilder.jar.
package com.mathworks.toolbox.javabuilder.pooling;

public interface Poolable extends java.rmi.Remote {
}
