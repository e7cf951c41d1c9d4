/*
 * Runs one of two deferred actions chosen by index. With 19, target is the game screen: a new
 * banner is attached to its ad container and kept as adHolder. With any other value, target is a
 * consent form presenter whose load callback is cleared.
 */
package app.listeners;

import adview.BannerView;

import com.valrolio.cognitivecraze.CognitiveCraze;

import consent.FormPresenter;

public final class AdRunnable implements Runnable {
    public final int index;
    public final Object target;
    public AdRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 19:
                CognitiveCraze game = (CognitiveCraze) this.target;
                BannerView banner = new BannerView(game);
                game.adContainer.addView(banner);
                // adHolder keeps the same view that was just added, so the container's first child
                // and adHolder stay the same object.
                game.adHolder = banner;
                return;
            // Every index other than 19 lands here, so target must then be a FormPresenter or the
            // cast throws ClassCastException.
            default:
                ((FormPresenter) this.target).loadCallback.set(null);
                return;
        }
    }
}
