// Stand-in for Google's request converter (shrunk name c.e.b.a.e.a.ck2).
package c.e.b.a.e.a;

import android.content.Context;

public class ck2 {
    public static gn2 a(Context context, gn2 request) { return request; }
}
