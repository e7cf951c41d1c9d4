// Stand-in for Google's consent store: the app's preferences that hold the consent status.
package consent;

import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences preferences;
    public ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
