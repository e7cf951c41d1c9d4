/*
 * Resets the shared manager state when a full-screen app-open ad is dismissed, then preloads the
 * next ad for the stored activity.
 */
package support;

import android.app.Activity;

import base.IndexedCallback;

public final class AppOpenAdCallback {
    public final AppOpenAdManager manager;
    public final IndexedCallback onComplete;
    public final Activity activity;
    public AppOpenAdCallback(AppOpenAdManager manager, IndexedCallback onComplete, Activity activity) {
        this.manager = manager;
        this.onComplete = onComplete;
        this.activity = activity;
    }
    public final void onAdDismissedFullScreenContent() {
        // This must come before loadAd, which does nothing while an ad is still held.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }
}
