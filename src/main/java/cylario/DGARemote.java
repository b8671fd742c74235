/*
 * Remote, poolable counterpart of DGA's dispose and varargs cylario calls, both throwing
 * RemoteException.
 */
package cylario;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface DGARemote extends Poolable {
    void dispose() throws RemoteException;

    Object[] cylario(int nargout, Object... args) throws RemoteException;
}
