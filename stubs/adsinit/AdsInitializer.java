// Stand-in for Google's ads start-up: there is no ad service to start.
package adsinit;

import android.content.Context;

import support.InitListener;

public final class AdsInitializer {
    public static void initialize(Context context, InitListener listener) {
    }
}
