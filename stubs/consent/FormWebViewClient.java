// Stand-in for Google's consent form web view client.
package consent;

import android.webkit.WebViewClient;

public final class FormWebViewClient extends WebViewClient {
    public final FormWebView webView;
    public FormWebViewClient(FormWebView webView) {
        this.webView = webView;
    }
}
