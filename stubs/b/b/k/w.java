// Stand-in for AndroidX's shrunk static helpers (b.b.k.w) that the app calls.
package b.b.k;

import android.content.SharedPreferences;

public class w {
    /** The "DisplaySettings" preferences, stored by CardApplication. */
    public static SharedPreferences u;

    /** The colour as "#AARRGGBB" text, or "#RRGGBB" without the alpha. */
    public static String a(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    /** The colour wheel's renderer for that wheel type. */
    public static c.d.a.k.c_2 a(c.d.a.c_2.c_3 type) {
        return new c.d.a.k.c_2(type);
    }
}
