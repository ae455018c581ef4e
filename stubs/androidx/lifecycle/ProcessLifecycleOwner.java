// Stand-in for AndroidX's ProcessLifecycleOwner: the app process's lifecycle, from its activities.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    /** How long the app may have no resumed activity before it counts as in the background. */
    public static final long DELAY_MS = 700;

    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final Lifecycle mRegistry = new Lifecycle(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            bind();
            super.addObserver(observer);
        }
    };
    public Application application;
    public int resumed;
    public boolean foreground;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable toBackground = () -> {
        if (resumed == 0 && foreground) {
            foreground = false;
            // ON_STOP follows ON_PAUSE after the delay, whereas AndroidX sends it only once the
            // last activity has stopped.
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    };

    /** Follows the current Application: a new one is a new process, which starts with no observers. */
    public void bind() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (current != application) {
            application = current;
            mRegistry.adapters.clear();
            resumed = 0;
            foreground = false;
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        handler.removeCallbacks(toBackground);
        if (!foreground) {
            foreground = true;
            // ON_START goes out together with ON_RESUME here, whereas AndroidX sends ON_START when
            // the first activity starts.
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
        if (resumed == 0) {
            handler.postDelayed(toBackground, DELAY_MS);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
