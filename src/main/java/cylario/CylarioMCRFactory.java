/*
 * Builds MATLAB runtime instances for the cylario component, passing the fixed component name, id
 * and int array to MWMCR.newInstance. Callers either supply options or get the defaults, which the
 * static block creates when the class loads, before any factory call.
 */
package cylario;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class CylarioMCRFactory {
    private static final String sComponentId = "sim_oil_gas_E731989A402A3CDDF6B91D95C8143349";
    private static final String sComponentName = "cylario";
    private static final MWComponentOptions sDefaultComponentOptions;

    private CylarioMCRFactory() {
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        // A caller's options without a CTF source are copied before the default source is set, so
        // the caller's object is left unchanged.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }

        return MWMCR.newInstance(componentOptions, CylarioMCRFactory.class, sComponentName, sComponentId, new int[]{9, 6, 0});
    }

    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }

    static {
        // Default options extract the CTF to the cache and read it through this class's class
        // loader.
        sDefaultComponentOptions = new MWComponentOptions(new Object[]{MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(CylarioMCRFactory.class)});
    }
}
