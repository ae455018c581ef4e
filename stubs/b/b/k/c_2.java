// Stand-in for AndroidX's ActionBarDrawerToggle (shrunk name b.b.k.c_2): the toolbar's navigation icon opens and closes the drawer.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {

    /** The toolbar side of the toggle. */
    public static class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon shows. */
        public boolean a() {
            return toolbar.getNavigationIcon() != null;
        }

        public void a(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }

    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final b.b.m.a.d c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        c = new b.b.m.a.d(activity);
        f = openDescription;
        g = closeDescription;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.e(Gravity.START)) {
                b.a(Gravity.START);
            } else {
                b.f(Gravity.START);
            }
        });
    }

    /** Moves the indicator: 0 closed, 1 open. */
    public void a(float position) {
        c.a(position);
    }

    @Override
    public void a(View drawerView, float slideOffset) {
        a(slideOffset);
        a.toolbar.setNavigationContentDescription(slideOffset > 0 ? g : f);
    }
}
