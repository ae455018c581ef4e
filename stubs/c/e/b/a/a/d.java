// Stand-in for Google's native ad loader (shrunk name c.e.b.a.a.d): loads a plain test ad.
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.e.a.gn2;
import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.x4;

public class d {
    private final il2 builder;

    public d(Context context, il2 builder) { this.builder = builder; }

    public void a(e request) {
        final boolean fail = gn2.offline;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fail) builder.loaded.a.a(new x4());
            else if (builder.listener != null) builder.listener.a.b(2);
        });
    }
}
