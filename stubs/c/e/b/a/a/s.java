// Stand-in for Google's video options (shrunk name c.e.b.a.a.s) and their builder.
package c.e.b.a.a;

public class s {
    public boolean a;

    public static class a_2 {
        public boolean a;

        public s a() {
            s options = new s();
            options.a = a;
            return options;
        }
    }
}
