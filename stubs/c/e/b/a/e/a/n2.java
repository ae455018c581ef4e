// Stand-in for Google's wrapper of the options (shrunk name c.e.b.a.e.a.n2).
package c.e.b.a.e.a;

public class n2 {
    public final c.e.b.a.a.v.c_2 a;

    public n2(c.e.b.a.a.v.c_2 a) { this.a = a; }
}
