// Stand-in for AndroidX's GeneratedAdapter: hands an event to an observer's methods.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
