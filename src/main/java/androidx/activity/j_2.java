package androidx.activity;

import adview.BannerView;

import com.valrolio.cognitivecraze.CognitiveCraze;

import consent.FormPresenter;

public final class j_2 implements Runnable {
    public final int index;
    public final Object target;
    public j_2(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 19:
                CognitiveCraze game = (CognitiveCraze) this.target;
                BannerView banner = new BannerView(game);
                game.adContainer.addView(banner);
                game.adHolder = banner;
                return;
            default:
                ((FormPresenter) this.target).loadCallback.set(null);
                return;
        }
    }
}
