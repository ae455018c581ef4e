// Stand-in for Google's interstitial ad (shrunk name c.e.b.a.a.l).
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.e.a.gn2;

public class l {
    public final l a = this;
    private c_2 listener;
    private boolean loaded;

    public l(Context context) { }

    public void a(String adUnitId) { }

    public void a(c_2 listener) { this.listener = listener; }

    public boolean a() { return loaded; }

    public void a(gn2 request) {
        // No request is sent; the static offline flag alone decides the load result.
        final boolean fail = gn2.offline;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !fail;
            if (fail && listener != null) listener.b(2);
        });
    }

    public void c() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.J(); });
    }
}
