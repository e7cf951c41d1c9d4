// Stand-in for Google's wrapper that hands an activity to a remote ad.
package dynamic;

import android.app.Activity;

public final class ActivityWrapper {
    public final Activity activity;
    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
