package app.listeners;

import support.ConsentCallback;

public final class ConsentHelper {
    public final ConsentCallback holder;
    public ConsentHelper(ConsentCallback activityHolder) {
        this.holder = activityHolder;
    }
    public final void checkConsent() {
        ConsentCallback holder = this.holder;
        // stored consent status is read but not used
        holder.craze.consentInfo.a.b.getInt("consent_status", 0);
        holder.craze.showAdForm();
    }
}
