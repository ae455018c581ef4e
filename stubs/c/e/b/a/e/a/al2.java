// Stand-in for Google's client registry (shrunk name c.e.b.a.e.a.al2): al2.j.b is the client.
package c.e.b.a.e.a;

import android.content.Context;

public class al2 {
    public static final al2 j = new al2();
    public final al2 b = this;

    public il2 a(Context context, String adUnitId, hb adapters) { return new il2(); }

    public ql2 a(Context context, ek2 size, String adUnitId, hb adapters) { return new ql2(); }
}
