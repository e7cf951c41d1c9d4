// Stand-in for the remote manager of Google's banner ad: it only keeps the state the screen gives it.
package adclient;

import android.os.RemoteException;

public final class AdManagerBinder {
    public boolean paused, destroyed;
    public final void pause() throws RemoteException {
        paused = true;
    }
    public final void resume() throws RemoteException {
        paused = false;
    }
    public final void destroy() throws RemoteException {
        destroyed = true;
    }
}
