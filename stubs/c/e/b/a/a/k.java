// Stand-in for Google's full-screen content callback (shrunk name c.e.b.a.a.k).
package c.e.b.a.a;

public class k {
    public void a() { }

    public void a(a_2 error) { }

    public void b() { }
}
