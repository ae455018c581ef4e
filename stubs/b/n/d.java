// Stand-in for AndroidX's GeneratedAdapter (shrunk name b.n.d): hands an event to an observer's methods.
package b.n;

public interface d {
    void a(j source, f.a_2 event, boolean onAny, o logger);
}
