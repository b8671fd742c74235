// Stand-in for the MATLAB Runtime's javabuilder.jar.
package com.mathworks.toolbox.javabuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MWComponentOptions {
    private final List<Object> options;

    public MWComponentOptions(Object... options) {
        this.options = new ArrayList<Object>(Arrays.asList(options));
    }

    public MWComponentOptions(MWComponentOptions other) {
        this(other.options.toArray());
    }

    public MWCtfSource getCtfSource() {
        for (Object option : options) {
            if (option instanceof MWCtfSource) return (MWCtfSource) option;
        }
        return null;
    }

    public void setCtfSource(MWCtfSource source) {
        options.remove(getCtfSource());
        options.add(source);
    }
}
