// Stand-in for AndroidX's LifecycleOwner (shrunk name b.n.j).
package b.n;

public interface j {
}
