// Stand-in for Google's ad request (shrunk name c.e.b.a.a.e) and its builder.
package c.e.b.a.a;

import c.e.b.a.e.a.gn2;

public class e {
    public final gn2 a = new gn2();

    public static class a_2 {
        public e a() { return new e(); }
    }
}
