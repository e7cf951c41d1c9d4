// Stand-in for Google's consent form presenter.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormPresenter {
    public final WebViewProvider webViewProvider;
    public final FormData formData;
    public final AtomicReference loadCallback = new AtomicReference();
    public FormWebView webView;
    public FormPresenter(WebViewProvider webViewProvider, FormData formData) {
        this.webViewProvider = webViewProvider;
        this.formData = formData;
    }
}
