// Stand-in for the picture loader's cache key interface (shrunk name c.b.a.o.f).
package c.b.a.o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface f {
    Charset a = Charset.forName("UTF-8");

    void a(MessageDigest digest);
}
