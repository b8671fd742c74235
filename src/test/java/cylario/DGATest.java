/*
 * Checks the DGA class end to end: expected outputs always equal the leading inputs, since
 * MWMCR.invoke copies input i to output i. The tests cover printing from main, the three call
 * forms of cylario, loading the archive from a folder or from options without a source, calls
 * through an RMI export, and disposing every instance at once.
 */
package cylario;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class DGATest {
    /**
     * The first two values are doubles, so every call asking for one or two outputs expects 1.5
     * and then 2.5.
     */
    private static final Object[] INPUTS = {1.5, 2.5, 3, 4, 5};

    @Test
    public void mainPrintsTheOutputs() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured in memory and restored in the finally block, so a failing call never
        // leaves System.out redirected for later tests.
        System.setOut(new PrintStream(printed));
        try {
            DGA.main(new String[]{"1.5", "2.5", "3"});
        } finally {
            System.setOut(out);
        }
        // Three arguments give two lines: runMain prints one line per declared output, and each
        // line is the matching argument. %n matches the platform line separator that println
        // writes.
        assertEquals(String.format("1.5%n2.5%n"), printed.toString());
    }

    @Test
    public void callsFillTheOutputs() throws Exception {
        DGA dga = new DGA();
        assertArrayEquals(new Object[]{1.5, 2.5}, dga.cylario(2, INPUTS));
        // A list backed by a fresh two-slot array has a fixed size and starts as nulls; cylario
        // fills it with set, and the list's size sets how many outputs are asked for.
        List<Object> outputs = Arrays.asList(new Object[2]);
        dga.cylario(outputs, Arrays.asList(INPUTS));
        assertEquals(Arrays.asList(1.5, 2.5), outputs);
        Object[] array = new Object[1];
        dga.cylario(array, INPUTS);
        assertArrayEquals(new Object[]{1.5}, array);
        dga.dispose();
    }

    @Test
    public void loadsFromAFolder() throws Exception {
        Path folder = Files.createTempDirectory("cylario");
        // The folder starts empty, so construction must fail before the archive is copied in.
        assertThrows(MWException.class, () -> new DGA(folder.toString()));
        Files.copy(DGA.class.getResourceAsStream("cylario.ctf"), folder.resolve("cylario.ctf"));
        new DGA(folder.toString()).dispose();
    }

    @Test
    public void optionsWithoutSourceUseTheEmbeddedArchive() throws Exception {
        MWComponentOptions options = new MWComponentOptions();
        new DGA(options).dispose();
        // The caller's options must still lack a source afterwards, so DGA cannot be storing its
        // default source into the object it is given.
        assertNull(options.getCtfSource());
    }

    @Test
    public void answersOverRmi() throws Exception {
        DGA dga = new DGA();
        // The proxy forwards each DGARemote call to the DGA method with the same name and
        // parameter types, so DGA itself need not implement the remote interface.
        DGARemote server = (DGARemote) Proxy.newProxyInstance(DGARemote.class.getClassLoader(), new Class<?>[]{DGARemote.class},
                (proxy, method, args) -> DGA.class.getMethod(method.getName(), method.getParameterTypes()).invoke(dga, args));
        DGARemote remote = (DGARemote) UnicastRemoteObject.exportObject(server, 0);
        assertArrayEquals(new Object[]{1.5, 2.5}, remote.cylario(2, INPUTS));
        remote.dispose();
        // Passing true unexports even if a call is still running.
        UnicastRemoteObject.unexportObject(server, true);
    }

    @Test
    public void disposeAllInstancesReleasesEveryRuntime() throws Exception {
        DGA first = new DGA();
        DGA second = new DGA();
        DGA.disposeAllInstances();
        // Both instances fail afterwards because their runtimes are marked disposed.
        assertThrows(MWException.class, () -> first.cylario(1, INPUTS));
        assertThrows(MWException.class, () -> second.cylario(1, INPUTS));
    }
}
