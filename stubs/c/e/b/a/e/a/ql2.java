// Stand-in for Google's app-open ad manager (shrunk name c.e.b.a.e.a.ql2): loads a plain test ad.
package c.e.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.a.a.m;
import c.e.b.a.a.t.a_2;

public class ql2 {
    private eg2 callback;

    public void a(nk2 orientation) throws RemoteException { }

    public void a(eg2 callback) throws RemoteException { this.callback = callback; }

    public void b(gn2 request) throws RemoteException {
        final boolean fail = gn2.offline;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) callback.a.a(new m(2));
            else callback.a.a(new a_2());
        });
    }
}
