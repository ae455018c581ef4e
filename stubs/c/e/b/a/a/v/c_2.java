// Stand-in for Google's native ad options (shrunk name c.e.b.a.a.v.c_2) and their builder.
package c.e.b.a.a.v;

import c.e.b.a.a.s;

public class c_2 {
    public s a;

    public static class a_2 {
        public s e;

        public c_2 a() {
            c_2 options = new c_2();
            options.a = e;
            return options;
        }
    }
}
