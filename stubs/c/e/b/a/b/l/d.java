// Stand-in for Google's client logger (shrunk name c.e.b.a.b.l.d).
package c.e.b.a.b.l;

import android.util.Log;

public class d {
    public static void b(String msg, Throwable t) { Log.e("Ads", msg, t); }

    public static void c(String msg, Throwable t) { Log.w("Ads", msg, t); }

    public static void d(String msg, Throwable t) { Log.e("Ads", msg, t); }
}
