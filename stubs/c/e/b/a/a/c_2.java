// Stand-in for Google's ad listener (shrunk name c.e.b.a.a.c_2).
package c.e.b.a.a;

public class c_2 {
    public void J() { }

    public void b(int errorCode) { }
}
