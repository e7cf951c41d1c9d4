// Stand-in for the app's consent failure listener: it is told of the failure and does nothing more.
package androidx.lifecycle;

public final class j0_2 {
    public final void onConsentFormLoadFailure(Exception error) {
    }
}
