// Stand-in for the colour picker library's view ids.
package c.d.a;

public final class g {
    // Compile-only: the preview row (flag l) is off, so no layout holding this id ships.
    public static final int image_preview = 0;
}
