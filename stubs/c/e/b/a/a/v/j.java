// Stand-in for Google's unified native ad (shrunk name c.e.b.a.a.v.j) and its loaded-listener.
package c.e.b.a.a.v;

import c.e.b.a.a.r;

public abstract class j {
    public abstract void a();
    public abstract String b();
    public abstract String c();
    public abstract String d();
    public abstract String e();
    public abstract String f();
    public abstract Double g();
    public abstract String h();
    public abstract r i();

    public interface a_2 {
        void a(j ad);
    }
}
