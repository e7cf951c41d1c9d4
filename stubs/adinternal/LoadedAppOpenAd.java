// Stand-in for a loaded Google app-open ad; the stand-in service serves none, so only a test makes one.
package adinternal;

import android.content.Context;

public final class LoadedAppOpenAd {
    public static int loadRequests;
    public final CallbackHolder callbackHolder = new CallbackHolder();
    public final AdBinderProxy proxy = new AdBinderProxy(callbackHolder);
    public static LoadedAppOpenAd load(Context context) {
        loadRequests++;
        return null;
    }
}
