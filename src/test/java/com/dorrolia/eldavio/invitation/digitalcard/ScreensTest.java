/*
 * Robolectric tests that walk the app's screens in order: Splash fills its progress bar and leads
 * to PrivacyActivity, consent leads to MainActivity, and MainActivity's drawer, home buttons and
 * exit dialog each start the expected screen or intent. The static helpers carry the checks: idle
 * runs pending main-looper work, next idles and then takes the next started intent off the
 * activity's queue, and assertOpens compares that intent's target class. Each click is followed by
 * an idle before its result is read, so work the click posted has run by then.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwner;

import b.b.k.w;

import com.daimajia.numberprogressbar.NumberProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The Application Robolectric builds for the test; preferences read through it are the same
     * ones the screens write.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs everything due on the main looper, so posted work such as delayed starts or a dialog
     * being shown has happened before the test checks it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        idle();
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // starts in order and give null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        // If nothing was started, intent is null and this fails with a NullPointerException rather
        // than an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launchFillsTheBarThenStartOpensConsent() throws Exception {
        // assertSame checks identity, so w.u must hold the very SharedPreferences object the
        // Application returns for DisplaySettings in mode 0.
        assertSame(app.getSharedPreferences("DisplaySettings", 0), w.u);
        // Exactly one adapter must be registered; the stub's bind clears the adapters when a new
        // Application appears, so observers added in earlier tests do not count.
        assertEquals(1, ProcessLifecycleOwner.sInstance.mRegistry.adapters.size());
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        NumberProgressBar bar = splash.findViewById(R.id.numberPb);
        // Polls in 100 ms steps of wall-clock time, idling the looper each time, until the bar
        // reaches its max or 20 seconds pass; if it never fills, the checks below fail.
        long end = System.currentTimeMillis() + 20000;
        while (bar.getProgress() < bar.getMax() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loadingLayout).getVisibility());
        splash.startButton.performClick();
        assertOpens(splash, PrivacyActivity.class);
        assertTrue(splash.isFinishing());

        // A second launch in the same test opens PrivacyActivity without any click and finishes at
        // once.
        Splash again = Robolectric.buildActivity(Splash.class).setup().get();
        assertOpens(again, PrivacyActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void consentIsAskedOnceAndLinksThePolicy() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertFalse(privacy.getActionBar().isShowing());
        View start = privacy.findViewById(R.id.startButton);
        // The start button stays hidden until the consent checkbox is ticked.
        assertEquals(View.GONE, start.getVisibility());
        privacy.findViewById(R.id.text).performClick();
        assertEquals("https://policy.example/privacy-policy.html", next(privacy).getDataString());
        privacy.findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, start.getVisibility());
        idle();
        start.performClick();
        assertOpens(privacy, MainActivity.class);
        // The default of true means a missing key would fail here too; only a stored false passes.
        assertFalse(app.getSharedPreferences("MyPrefs", 0).getBoolean("isFirst_card", true));

        // Once consent is stored, PrivacyActivity forwards straight to MainActivity and finishes.
        PrivacyActivity later = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertOpens(later, MainActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void drawerOpensFromTheToolbarAndItsItemsShareAndRate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Same title object shows the toolbar has become the window's action bar.
        assertSame(toolbar.getTitle(), main.getActionBar().getTitle());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        navigationButton(toolbar).performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Back first closes an open drawer.
        main.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        navigationButton(toolbar).performClick();
        drawerItem(main, 0).performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent, whose text must carry the app's store id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.dorrolia.eldavio.invitation.digitalcard"));
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        drawerItem(main, 1).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        String page = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves; only the web page gets a handler here, so the market link fails and
        // the click ends by starting the page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(app).checkActivities(true);
        drawerItem(main, 1).performClick();
        assertEquals(page, next(main).getDataString());
    }

    @Test
    public void homeButtonsNeedStoragePermission() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.makeCard).performClick();
        // Without the storage permission, makeCard asks for it with request code 101 instead of
        // opening its screen.
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
        // The request shows up as a started permission intent, and nothing else is started after
        // it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(main).getAction());
        assertNull(next(main));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.makeCard).performClick();
        assertOpens(main, MakeCardActivity.class);
        main.findViewById(R.id.saved_gallery).performClick();
        assertOpens(main, SavedCardActivity.class);
        // The rateUs button opens ProfessionalCards, not a store link.
        main.findViewById(R.id.rateUs).performClick();
        assertOpens(main, ProfessionalCards.class);
    }

    @Test
    public void exitDialogClosesOnlyThroughItsButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = backDialog(main);
        // Not cancelable, so the dialog closes only through its own buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        dialog = backDialog(main);
        dialog.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        assertFalse(dialog.isShowing());
        // From here market links have no handler, so the rate button shows a toast; the expected
        // text includes its leading space.
        shadowOf(app).checkActivities(true);
        backDialog(main).findViewById(R.id.rate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        dialog = backDialog(main);
        dialog.findViewById(R.id.btn_dialog).performClick();
        assertFalse(dialog.isShowing());
        // btn_dialog both dismisses the dialog and finishes the activity.
        assertTrue(main.isFinishing());
    }

    /**
     * Presses back, idles so the dialog gets shown, and returns the latest dialog, failing if it
     * is not showing.
     */
    static Dialog backDialog(MainActivity main) {
        main.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Takes the first ImageButton among the toolbar's direct children as the navigation button,
     * and fails if there is none, as when no navigation icon is set.
     */
    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * The item is the index-th direct child of nav_view; an index out of range gives null, so the
     * click that follows throws.
     */
    static View drawerItem(MainActivity main, int index) {
        return ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(index);
    }
}
