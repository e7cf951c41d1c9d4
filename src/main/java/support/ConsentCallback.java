/*
 * On a successful consent-info update, starts a consent check through a new ConsentHelper built
 * from this callback, which carries the CognitiveCraze instance.
 */
package support;

import app.listeners.ConsentHelper;

import com.valrolio.cognitivecraze.CognitiveCraze;

public final class ConsentCallback {
    public final CognitiveCraze craze;
    public ConsentCallback(CognitiveCraze cognitiveCraze) {
        this.craze = cognitiveCraze;
    }
    public final void onConsentInfoUpdateSuccess() {
        new ConsentHelper(this).checkConsent();
    }
}
