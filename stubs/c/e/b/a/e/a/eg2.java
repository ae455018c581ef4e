// Stand-in for Google's wrapper of the app-open load callback (shrunk name c.e.b.a.e.a.eg2).
package c.e.b.a.e.a;

public class eg2 {
    public final c.e.b.a.a.t.a_2.a_3 a;

    public eg2(c.e.b.a.a.t.a_2.a_3 a) { this.a = a; }
}
