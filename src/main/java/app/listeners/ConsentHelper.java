package app.listeners;

public final class ConsentHelper {
    public final ActivityHolder holder;
    public ConsentHelper(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }
    public final void checkConsent() {
        ActivityHolder holder = this.holder;
        // stored consent status is read but not used
        holder.craze.consentInfo.a.b.getInt("consent_status", 0);
        holder.craze.showAdForm();
    }
}
