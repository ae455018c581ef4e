/*
 * Robolectric tests of the app's ads. Each test opens real activities and runs the main looper so
 * posted ad loads and callbacks land. It then checks which slot holds an ad, which activity starts
 * next, or how many "Error code 2" lines were logged. Static offline flags change the load
 * outcomes, and tearDown resets them and destroys every activity opened through open.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.eldavio.ui.CardOpenClickListener;
import app.eldavio.ui.NativeAdPopulator;
import app.eldavio.ui.NativeAdRenderer;
import app.eldavio.ui.SavedCardOpenClickListener;
import c.e.b.a.a.t.a_2;
import c.e.b.a.e.a.gn2;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        // These flags are static, so they outlive a test unless they are put back here.
        gn2.offline = false;
        AdSettings.offline = false;
        AppOpenManager.isShowingAd = false;
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start and resume; the idle after it lets posted ad loads finish
        // before any assertion.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts, and null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static long errorLogs() {
        return ShadowLog.getLogsForTag("NativeAd").stream().filter(l -> l.msg.equals("Error code 2")).count();
    }

    @Test
    public void googleTestAdFillsSplashHomeAndConsent() {
        for (Class<? extends Activity> screen : List.of(Splash.class, MainActivity.class, PrivacyActivity.class)) {
            View slot = open(screen).findViewById(R.id.f2placeholder1);
            assertEquals("Test ad", text(slot, R.id.ad_headline));
            assertEquals("Test ad body", text(slot, R.id.ad_body));
            // Price and icon are hidden in different ways: INVISIBLE keeps the space and GONE
            // drops it.
            assertEquals(View.INVISIBLE, slot.findViewById(R.id.ad_price).getVisibility());
            assertEquals(View.GONE, slot.findViewById(R.id.ad_app_icon).getVisibility());
        }
    }

    @Test
    public void googleOfflineFallsBackToFacebookOnSplashAndHomeAndIsLoggedElsewhere() {
        gn2.offline = true;
        for (Class<? extends Activity> screen : List.of(Splash.class, MainActivity.class)) {
            Activity activity = open(screen);
            // Offline, the placeholder stays empty and native_ad_container holds a single ad with
            // its own options view.
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.f2placeholder1)).getChildCount());
            ViewGroup container = activity.findViewById(R.id.native_ad_container);
            assertEquals(1, container.getChildCount());
            assertEquals("Test ad", text(container, R.id.native_ad_title));
            assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());
        }
        // The counts add up over the test: one error per screen gives 2 here, the consent screen
        // adds one for 3, and a home screen with its exit dialog adds two for 5.
        assertEquals(2, errorLogs());
        open(PrivacyActivity.class);
        assertEquals(3, errorLogs());
        open(MainActivity.class).onBackPressed();
        idle();
        assertEquals(0, ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.f2placeholder1)).getChildCount());
        assertEquals(5, errorLogs());
    }

    @Test
    public void aSecondFacebookAdReplacesTheFirstWithItsOwnOptions() {
        gn2.offline = true;
        Splash splash = open(Splash.class);
        // Calling the populator and renderer again on screens that already show an ad checks that
        // a second ad replaces the first: each container still has one child with one options
        // view.
        new NativeAdPopulator().populateNativeAd(new NativeAd(splash, "id"), splash);
        MainActivity main = open(MainActivity.class);
        new NativeAdRenderer().renderNativeAd(new NativeAd(main, "id"), main);
        for (Activity activity : List.of(splash, main)) {
            ViewGroup container = activity.findViewById(R.id.native_ad_container);
            assertEquals(1, container.getChildCount());
            assertEquals(1, ((ViewGroup) container.getChildAt(0).findViewById(R.id.ad_choices_container)).getChildCount());
        }
    }

    @Test
    public void exitDialogShowsTheGoogleAd() {
        open(MainActivity.class).onBackPressed();
        idle();
        assertEquals("Test ad", text(ShadowDialog.getLatestDialog().findViewById(R.id.f2placeholder1), R.id.ad_headline));
    }

    @Test
    public void bannerFillsTemplateAndSavedCardScreens() {
        for (Class<? extends Activity> screen : List.of(ProfessionalCards.class, SavedCardActivity.class)) {
            ViewGroup banner = open(screen).findViewById(R.id.fecebook_adView);
            assertEquals(1, banner.getChildCount());
            assertEquals("Test ad", text(banner, R.id.native_ad_title));
        }
    }

    @Test
    public void interstitialGoesFirstGoogleThenFacebookThenNone() {
        Splash splash = open(Splash.class);
        // The click starts nothing at once; the next activity opens only after the looper idles,
        // and adMobInterstitial.a() turns from false to true across that idle.
        splash.startButton.performClick();
        assertNull(opened(splash));
        assertFalse(splash.adMobInterstitial.a());
        idle();
        assertEquals(PrivacyActivity.class.getName(), opened(splash));
        assertTrue(splash.adMobInterstitial.a());

        gn2.offline = true;
        // With gn2 offline, the make-card click likewise waits for the looper, and
        // facebookInterstitial then reports a loaded ad; the storage permission is granted before
        // the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.makeCard).performClick();
        assertNull(opened(main));
        idle();
        assertEquals(MakeCardActivity.class.getName(), opened(main));
        assertTrue(main.facebookInterstitial.isAdLoaded());

        // With both flags offline, the gallery opens straight away without idling.
        AdSettings.offline = true;
        main = open(MainActivity.class);
        main.findViewById(R.id.saved_gallery).performClick();
        assertEquals(SavedCardActivity.class.getName(), opened(main));
    }

    @Test
    public void rowsAtEvenPositionsWaitForTheAdOddOnesOpenAtOnce() {
        ProfessionalCards cards = open(ProfessionalCards.class);
        ProfessionalCards.CardsAdapter templates = cards.new CardsAdapter(new ArrayList<>());
        // Position 1 opens at once and position 0 only after idling; the saved list behaves the
        // same way for 3 and 2.
        new CardOpenClickListener(templates, 1, "procards/a.png").onClick(null);
        assertEquals(MakeCardActivity.class.getName(), opened(cards));
        new CardOpenClickListener(templates, 0, "procards/a.png").onClick(null);
        assertNull(opened(cards));
        idle();
        assertEquals("procards/a.png", shadowOf(cards).getNextStartedActivity().getStringExtra("path"));

        SavedCardActivity saved = open(SavedCardActivity.class);
        SavedCardActivity.SavedCardsAdapter rows = saved.new SavedCardsAdapter(new ArrayList<>());
        new SavedCardOpenClickListener(rows, 3, "a.jpg").onClick(null);
        assertEquals(SingleSavedActivity.class.getName(), opened(saved));
        new SavedCardOpenClickListener(rows, 2, "a.jpg").onClick(null);
        assertNull(opened(saved));
        idle();
        assertEquals(SingleSavedActivity.class.getName(), opened(saved));
    }

    @Test
    public void appOpenAdLoadsOnFirstResumeShowsOnALaterOneThenReloads() {
        // The manager is read from the first adapter in the process lifecycle registry, so the
        // test expects the application to have registered it at start.
        AppOpenManager manager = ((AppOpenManager_LifecycleAdapter) ProcessLifecycleOwner.sInstance.mRegistry.adapters.get(0)).appOpenManager;
        ActivityController<ProfessionalCards> screen = Robolectric.buildActivity(ProfessionalCards.class).setup();
        screens.add(screen);
        // Building the screen resumes it, and that has already loaded an ad.
        a_2 held = manager.appOpenAd;
        assertNotNull(held);
        // While isShowingAd is set, coming back leaves the held ad untouched; once it is cleared,
        // coming back sets it, and after idling it clears again and a different ad is held.
        AppOpenManager.isShowingAd = true;
        comeBack(screen);
        assertSame(held, manager.appOpenAd);
        AppOpenManager.isShowingAd = false;
        comeBack(screen);
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);
    }

    /**
     * One second passes on the main looper between stop and start, so resume sees a real return to
     * the app.
     */
    static void comeBack(ActivityController<?> screen) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
    }

    @Test
    public void anAdHeldFourHoursIsNotShownButReplaced() {
        AppOpenManager manager = new AppOpenManager((CardApplication) app);
        manager.onResume();
        idle();
        a_2 held = manager.appOpenAd;
        // 14400000 ms is four hours and 60000 ms one minute: a loadTime three hours fifty-nine
        // minutes ago still counts as available. One more minute back makes it four hours old, so
        // onResume shows nothing and idling brings a fresh ad.
        manager.loadTime = new Date().getTime() - 14400000L + 60000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime -= 60000L;
        manager.onResume();
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotSame(held, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
