// Stand-in for Google's app-open ad (shrunk name c.e.b.a.a.t.a_2) and its load callback.
package c.e.b.a.a.t;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.k;
import c.e.b.a.a.m;

public class a_2 {
    public void a(Activity activity, k callback) {
        callback.b();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }

    public static class a_3 {
        public void a(a_2 ad) { }

        public void a(m error) { }
    }
}
