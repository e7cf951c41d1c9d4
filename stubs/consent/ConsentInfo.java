// Stand-in for Google's consent information: the stored consent and the runner of its requests.
package consent;

import android.content.Context;

import executors.TaskRunner;

public final class ConsentInfo {
    public final ConsentStore store;
    public final TaskRunner taskRunner = new TaskRunner();
    public ConsentInfo(Context context) {
        this.store = new ConsentStore(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }
}
