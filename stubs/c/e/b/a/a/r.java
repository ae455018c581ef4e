// Stand-in for Google's video controller (shrunk name c.e.b.a.a.r): test ads have no video.
package c.e.b.a.a;

public class r {
    public boolean a() { return false; }

    public void a(a_2 callbacks) { }

    public static class a_2 {
        public void a() { }
    }
}
