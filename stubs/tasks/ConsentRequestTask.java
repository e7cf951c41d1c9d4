// Stand-in for Google's consent request: with no consent server, it reports the consent information up to date.
package tasks;

import android.app.Activity;

import consent.MainHandler;
import consentrequest.RequestConfig;
import executors.TaskRunner;
import support.ConsentCallback;
import support.ConsentErrorListener;

public final class ConsentRequestTask implements Runnable {
    public final ConsentCallback callback;
    public ConsentRequestTask(TaskRunner runner, Activity activity, RequestConfig params, ConsentCallback callback, ConsentErrorListener errorListener) {
        this.callback = callback;
    }
    @Override // java.lang.Runnable
    public final void run() {
        MainHandler.handler.post(callback::onConsentInfoUpdateSuccess);
    }
}
