// Stand-in for the colour picker library's colour-changed listener.
package c.d.a;

public interface e {
    void a(int color);
}
