// Stand-in for Google's consent form load callback.
package consent;

import support.ConsentCallback;
import support.ConsentErrorListener;

public final class LoadCallback {
    public final ConsentCallback callback;
    public final ConsentErrorListener errorListener;
    public LoadCallback(ConsentCallback callback, ConsentErrorListener errorListener) {
        this.callback = callback;
        this.errorListener = errorListener;
    }
}
