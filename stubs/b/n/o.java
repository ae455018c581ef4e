// Stand-in for AndroidX's MethodCallsLogger (shrunk name b.n.o): the methods already called for one event.
package b.n;

import java.util.HashMap;
import java.util.Map;

public class o {
    public final Map<String, Integer> a = new HashMap<>();
}
