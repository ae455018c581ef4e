// Stand-in for AndroidX's AppCompatActivity (shrunk name b.b.k.m): the framework Activity with the members the screens call.
package b.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class m extends Activity {

    /** The action bar, or null when the window has none. */
    public a m() {
        return getActionBar() == null ? null : new a(getActionBar());
    }

    /** Makes the toolbar this window's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
