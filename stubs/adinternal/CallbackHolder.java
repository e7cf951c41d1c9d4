// Stand-in for the holder of a Google full-screen ad's content callback.
package adinternal;

import support.AppOpenAdCallback;

public final class CallbackHolder {
    public AppOpenAdCallback contentCallback;
}
