// Stand-in for Google's consent form loader: no form is served.
package consent;

import androidx.appcompat.widget.b0_2;

import app.util.Producer;

public final class FormLoader {
    public Producer formData = () -> null;
    public final Producer builderProvider;
    public FormLoader(ConsentComponent component) {
        builderProvider = () -> new b0_2(component);
    }
}
