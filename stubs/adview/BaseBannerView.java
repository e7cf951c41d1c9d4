// Stand-in for Google's banner ad view: a blank frame that shows no ad.
package adview;

import android.content.Context;
import android.widget.FrameLayout;

import adclient.AdViewCore;

public class BaseBannerView extends FrameLayout {
    public final AdViewCore core = new AdViewCore();
    public BaseBannerView(Context context) {
        super(context);
    }
}
