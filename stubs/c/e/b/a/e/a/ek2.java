// Stand-in for Google's ad size (shrunk name c.e.b.a.e.a.ek2).
package c.e.b.a.e.a;

public class ek2 {
    public static ek2 c() { return new ek2(); }
}
