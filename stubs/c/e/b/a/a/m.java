// Stand-in for Google's load error (shrunk name c.e.b.a.a.m).
package c.e.b.a.a;

public class m {
    public final int a;

    public m(int code) { a = code; }
}
