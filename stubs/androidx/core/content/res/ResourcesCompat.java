// Stand-in for AndroidX's ResourcesCompat: the font lookup, handing on to the framework's.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public class ResourcesCompat {
    /** The Typeface of a font resource. */
    public static Typeface getFont(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
