// Stand-in for Google's ads log.
package adinternal;

import android.util.Log;

public final class AdLog {
    public static void logException(Exception e) {
        Log.w("Ads", e);
    }
}
