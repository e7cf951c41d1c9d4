// Stand-in for Google's consent form load callback.
package consent;

import androidx.lifecycle.j0_2;

import support.ConsentCallback;

public final class LoadCallback {
    public final ConsentCallback callback;
    public final j0_2 errorListener;
    public LoadCallback(ConsentCallback callback, j0_2 errorListener) {
        this.callback = callback;
        this.errorListener = errorListener;
    }
}
