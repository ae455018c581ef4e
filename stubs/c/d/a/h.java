// Stand-in for the colour picker library's layout ids.
package c.d.a;

public final class h {
    // Compile-only: the hex field (flag k) and the preview row (flag l) are off, so these layouts don't ship.
    public static final int color_edit = 0;
    public static final int color_preview = 0;
    public static final int color_selector = 0;
}
