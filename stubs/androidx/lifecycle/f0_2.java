// Stand-in for AndroidX's process lifecycle: it runs its observers' ON_START methods
// each time the app goes from no started activity to one.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class f0_2 implements Application.ActivityLifecycleCallbacks {
    public static final f0_2 k = new f0_2();
    public final Registry h = new Registry();
    public Application application;
    public int started;

    public final class Registry {
        public final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        public final void a(LifecycleObserver observer) {
            Application app = ActivityThread.currentApplication();
            if (app != application) {
                observers.clear();
                started = 0;
                application = app;
                app.registerActivityLifecycleCallbacks(f0_2.this);
            }
            // Unlike AndroidX, an observer added while an activity is already started gets no
            // ON_START here until the app next returns to the foreground.
            observers.add(observer);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (started++ > 0) {
            return;
        }
        for (LifecycleObserver observer : new ArrayList<>(h.observers)) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent event = method.getAnnotation(OnLifecycleEvent.class);
                if (event != null && event.value() == Lifecycle.Event.ON_START) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Unlike AndroidX, which dispatches ON_STOP once no activity is started, this stub only
        // decrements the count.
        started--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
