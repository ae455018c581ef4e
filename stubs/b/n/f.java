// Stand-in for AndroidX's Lifecycle (shrunk name b.n.f): holds observers and hands each event to their generated adapters.
package b.n;

import java.util.ArrayList;
import java.util.List;

public class f {

    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final j owner;
    public final List<d> adapters = new ArrayList<>();

    public f(j owner) {
        this.owner = owner;
    }

    /** Adds an observer through its class's "<name>_LifecycleAdapter". */
    public void a(i observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((d) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    public void b(a_2 event) {
        for (d adapter : new ArrayList<>(adapters)) {
            o logger = new o();
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}
