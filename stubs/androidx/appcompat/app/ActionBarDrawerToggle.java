// Stand-in for AndroidX's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** The toolbar side of the toggle. */
    public static class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon shows. */
        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }

        public void setActionBarUpIndicator(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }

    public final ToolbarDelegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        mActivityImpl = new ToolbarDelegate(toolbar);
        mDrawerLayout = drawer;
        mSlider = new DrawerArrowDrawable(activity);
        mOpenDrawerContentDescRes = openDescription;
        mCloseDrawerContentDescRes = closeDescription;
        // Toggles on every tap, unlike AndroidX, where the navigation click toggles only while the
        // drawer indicator is enabled.
        toolbar.setNavigationOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** Moves the indicator: 0 closed, 1 open. */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The offset is passed on unclamped, whereas AndroidX clamps it to the range 0 to 1.
        setPosition(slideOffset);
        mActivityImpl.toolbar.setNavigationContentDescription(
                slideOffset > 0 ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }
}
