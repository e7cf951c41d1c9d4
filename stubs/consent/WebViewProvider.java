// Stand-in for Google's provider of consent form web views.
package consent;

import android.content.Context;

public final class WebViewProvider {
    public final Context context;
    public WebViewProvider(Context context) {
        this.context = context;
    }
    public final FormWebView get() {
        return new FormWebView(context);
    }
}
