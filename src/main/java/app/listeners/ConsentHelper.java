package app.listeners;

import support.ConsentCallback;

public final class ConsentHelper {
    public final ConsentCallback holder;
    public ConsentHelper(ConsentCallback holder) {
        this.holder = holder;
    }
    public final void checkConsent() {
        // stored consent status is read but not used
        holder.craze.consentInfo.store.preferences.getInt("consent_status", 0);
        // The ad form is shown on every call, whatever status is stored.
        holder.craze.showAdForm();
    }
}
