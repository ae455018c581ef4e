// Stand-in for AndroidX's OnLifecycleEvent (shrunk name b.n.r): marks the method that takes an event.
package b.n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface r {
    f.a_2 value();
}
