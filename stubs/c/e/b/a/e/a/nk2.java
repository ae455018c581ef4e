// Stand-in for Google's app-open orientation (shrunk name c.e.b.a.e.a.nk2).
package c.e.b.a.e.a;

public class nk2 {
    public final int a;

    public nk2(int a) { this.a = a; }
}
