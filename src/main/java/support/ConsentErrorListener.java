/*
 * Accepts consent form load failures; its handler discards each error.
 */
package support;

public final class ConsentErrorListener {
    public final void onConsentFormLoadFailure(Exception error) {
    }
}
