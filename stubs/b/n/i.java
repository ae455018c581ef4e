// Stand-in for AndroidX's LifecycleObserver (shrunk name b.n.i): marks a class that observes a lifecycle.
package b.n;

public interface i {
}
