// Stand-in for AndroidX's Lifecycle: holds observers and hands each event to their generated adapters.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {

    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final LifecycleOwner owner;
    public final List<GeneratedAdapter> adapters = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer through its class's "<name>_LifecycleAdapter". */
    public void addObserver(LifecycleObserver observer) {
        try {
            // With no generated adapter this throws, whereas AndroidX falls back to calling the
            // annotated methods by reflection.
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((GeneratedAdapter) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    public void handleLifecycleEvent(Event event) {
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.callMethods(owner, event, false, logger);
            adapter.callMethods(owner, event, true, logger);
        }
    }
}
