// Stand-in for the picture loader's entry point (shrunk name c.b.a.b_2): loads pictures into views.
package c.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public j<Drawable> a(Uri uri) {
        return new j<>(context, uri.toString());
    }

    public j<Drawable> a(String path) {
        return new j<>(context, path);
    }
}
