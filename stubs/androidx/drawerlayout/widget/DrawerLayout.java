// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose child laid out at the start edge is the drawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Told when the drawer opens (1) or closes (0). */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    public final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i), Gravity.START)) {
                // Drawers start hidden through GONE, where AndroidX lays them out off screen.
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Closes the drawer at that gravity. */
    public void closeDrawer(int gravity) {
        show(gravity, false);
    }

    /** Opens the drawer at that gravity. */
    public void openDrawer(int gravity) {
        show(gravity, true);
    }

    /** Whether the drawer at that gravity is open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void show(int gravity, boolean open) {
        View drawer = findDrawer(gravity);
        // A missing drawer is ignored, unlike AndroidX, whose openDrawer and closeDrawer throw
        // IllegalArgumentException; listeners hear only a jump to 0 or 1, with no animation.
        if (drawer == null || isDrawerOpen(gravity) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (open) {
            drawer.bringToFront();
        }
        for (DrawerListener listener : listeners) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
        }
    }

    public View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i), gravity)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isDrawer(View child, int gravity) {
        int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side;
    }
}
