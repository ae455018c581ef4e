// Stand-in for Google's wrapper of the loaded listener (shrunk name c.e.b.a.e.a.h5).
package c.e.b.a.e.a;

public class h5 {
    public final c.e.b.a.a.v.j.a_2 a;

    public h5(c.e.b.a.a.v.j.a_2 a) { this.a = a; }
}
