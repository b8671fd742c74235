// Stand-in for the MATLAB Runtime's javabuilder.jar.
// The compiled MATLAB code is not in this repository and cannot run here, so invoke is a
// plain loopback: output i is set to input i.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class MWMCR {
    private boolean disposed;

    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String name, String id, int[] version) throws MWException {
        MWCtfSource source = options.getCtfSource();
        if (source == null) throw new MWException("No archive source for " + name);
        // Unlike the MATLAB Runtime, which unpacks and loads the archive, this stub only checks
        // that its first word equals the id.
        try (Scanner archive = new Scanner(source.open(name), "UTF-8")) {
            if (!archive.hasNext() || !archive.next().equals(id)) throw new MWException("Archive does not hold " + id);
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
        return new MWMCR();
    }

    public static List<Object> getRhsCompat(Object[] inputs, MWFunctionSignature signature) {
        return Arrays.asList(inputs);
    }

    public void invoke(List outputs, List inputs, MWFunctionSignature signature) throws MWException {
        if (disposed) throw new MWException("The runtime is disposed");
        if (inputs.size() > signature.nargin || outputs.size() > Math.min(signature.nargout, inputs.size())) {
            throw new MWException("Too many inputs or outputs");
        }
        for (int i = 0; i < outputs.size(); i++) outputs.set(i, inputs.get(i));
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        Object[] outputs = new Object[signature.nargout];
        invoke(Arrays.asList(outputs), Arrays.asList(args), signature);
        for (Object output : outputs) System.out.println(output);
    }

    public void dispose() {
        disposed = true;
    }
}
