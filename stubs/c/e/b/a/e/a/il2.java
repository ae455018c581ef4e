// Stand-in for Google's native ad loader builder (shrunk name c.e.b.a.e.a.il2).
package c.e.b.a.e.a;

import android.os.RemoteException;

public class il2 {
    public h5 loaded;
    public yj2 listener;

    public void a(h5 loaded) throws RemoteException { this.loaded = loaded; }

    public void a(n2 options) throws RemoteException { }

    public void a(yj2 listener) throws RemoteException { this.listener = listener; }

    public il2 z0() throws RemoteException { return this; }
}
