// Stand-in for Google's consent service, one per app: no consent is required and no form is served.
package consent;

import android.content.Context;

import app.util.Producer;

public final class ConsentComponent {
    public static ConsentComponent instance;
    public final Context context;
    public final Producer consentInformationProvider, formLoaderProvider;
    public ConsentComponent(Context context) {
        this.context = context;
        ConsentInfo info = new ConsentInfo(context);
        FormLoader loader = new FormLoader(this);
        consentInformationProvider = () -> info;
        formLoaderProvider = () -> loader;
    }
    public static ConsentComponent get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
