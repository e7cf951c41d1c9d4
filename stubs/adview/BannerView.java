// Stand-in for Google's banner ad view (see BaseBannerView).
package adview;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
