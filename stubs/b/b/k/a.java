// Stand-in for AndroidX's ActionBar (shrunk name b.b.k.a), handing on to the framework's.
package b.b.k;

import android.app.ActionBar;

public class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Hides the action bar. */
    public void e() {
        actionBar.hide();
    }
}
