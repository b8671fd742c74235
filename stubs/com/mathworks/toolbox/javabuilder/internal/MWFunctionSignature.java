// Stand-in for the MATLAB Runtime's javabuilder.jar.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature {
    final int nargout;
    final int nargin;

    /**
     * Only the two counts are kept; the function name and both var-arg flags, which the MATLAB
     * Runtime uses, are ignored here.
     */
    public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin) {
        this.nargout = nargout;
        this.nargin = nargin;
    }
}
