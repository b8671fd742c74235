/*
 * Exposes the compiled cylario function through component instances, each backed by a runtime from
 * CylarioMCRFactory. The public constructors differ only in how options are chosen: the defaults,
 * a CTF path, or options supplied by the caller. Every constructed instance joins a static set
 * guarded by the DGA class lock, and dispose or disposeAllInstances takes it out again. The main
 * method and all three cylario overloads share one function signature.
 */
package cylario;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wraps one MATLAB runtime instance running the compiled "cylario" function; each live
 * instance is tracked in sInstances until disposed.
 */
public class DGA extends MWComponentInstance<DGA> {
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    private static final MWFunctionSignature sCylarioSignature = new MWFunctionSignature(2, false, "cylario", 5, false);

    private DGA(MWMCR mcr) throws MWException {
        super(mcr);
        // Registration happens only after super(mcr) returns, so a failed construction never
        // enters the set. The lock is the one that dispose and disposeAllInstances use.
        synchronized(DGA.class) {
            sInstances.add(this);
        }
    }

    public DGA() throws MWException {
        this(CylarioMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String ctfFilePath) {
        // The same path serves as both the extract location and the directory the CTF is read
        // from.
        MWComponentOptions options = new MWComponentOptions(new Object[]{new MWCtfExtractLocation(ctfFilePath), new MWCtfDirectorySource(ctfFilePath)});
        return options;
    }

    public DGA(String pathToCTF) throws MWException {
        this(CylarioMCRFactory.newInstance(getPathToComponentOptions(pathToCTF)));
    }

    public DGA(MWComponentOptions options) throws MWException {
        this(CylarioMCRFactory.newInstance(options));
    }

    @Override
    public void dispose() {
        // The finally block removes the instance from the set even if super.dispose throws, so
        // disposeAllInstances does not see it again.
        try {
            super.dispose();
        } finally {
            synchronized(DGA.class) {
                sInstances.remove(this);
            }
        }

    }

    public static void main(String[] args) {
        try {
            // Runs the function on a fresh runtime without creating a DGA, so nothing is added to
            // sInstances. Any throwable is printed rather than propagated.
            MWMCR mcr = CylarioMCRFactory.newInstance();
            mcr.runMain(sCylarioSignature, args);
            mcr.dispose();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static void disposeAllInstances() {
        synchronized(DGA.class) {
            // Calls dispose on each entry of a copy, since dispose removes it from the set,
            // while holding the same lock, then clears the set afterwards.
            for (Disposable i : new HashSet<Disposable>(sInstances)) {
                i.dispose();
            }

            sInstances.clear();
        }
    }

    public void cylario(List outputs, List inputs) throws MWException {
        this.fMCR.invoke(outputs, inputs, sCylarioSignature);
    }

    public void cylario(Object[] outputs, Object[] inputs) throws MWException {
        // Arrays.asList gives fixed-size views that write through to the arrays, so an element set
        // in the outputs list lands in the caller's outputs array.
        this.fMCR.invoke(Arrays.asList(outputs), Arrays.asList(inputs), sCylarioSignature);
    }

    public Object[] cylario(int nargout, Object... inputs) throws MWException {
        // The outputs array has exactly nargout slots, for example two for nargout 2, and is
        // filled through the list view. The inputs go through getRhsCompat before the invoke call.
        Object[] outputs = new Object[nargout];
        this.fMCR.invoke(Arrays.asList(outputs), MWMCR.getRhsCompat(inputs, sCylarioSignature), sCylarioSignature);
        return outputs;
    }
}
