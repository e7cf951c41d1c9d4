/*
 * Holds at most one loaded app-open ad and a showing flag, both of which other classes set
 * directly.
 */
package support;

import android.content.Context;

import adinternal.LoadedAppOpenAd;

public final class AppOpenAdManager {
    public LoadedAppOpenAd appOpenAd;
    public boolean isShowingAd = false;
    public final boolean isAdAvailable() {
        return appOpenAd != null;
    }
    public final void loadAd(Context context) {
        // An existing ad is kept rather than replaced by a new load.
        if (isAdAvailable()) {
            return;
        }
        appOpenAd = LoadedAppOpenAd.load(context);
    }
}
