// Stand-in for the MATLAB Runtime's javabuilder.jar.
// The location is taken and nothing is extracted: the archive is read where it lies.
package com.mathworks.toolbox.javabuilder;

public class MWCtfExtractLocation {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    public MWCtfExtractLocation(String path) {
    }
}
