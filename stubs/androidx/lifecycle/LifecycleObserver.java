// Stand-in for AndroidX's LifecycleObserver: marks a class that observes a lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
