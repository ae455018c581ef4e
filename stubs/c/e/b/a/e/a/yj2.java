// Stand-in for Google's wrapper of the ad listener (shrunk name c.e.b.a.e.a.yj2).
package c.e.b.a.e.a;

public class yj2 {
    public final c.e.b.a.a.c_2 a;

    public yj2(c.e.b.a.a.c_2 a) { this.a = a; }
}
