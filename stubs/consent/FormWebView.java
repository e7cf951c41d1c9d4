// Stand-in for Google's consent form web view.
package consent;

import android.content.Context;
import android.webkit.WebView;

public final class FormWebView extends WebView {
    public FormWebView(Context context) {
        super(context);
    }
}
