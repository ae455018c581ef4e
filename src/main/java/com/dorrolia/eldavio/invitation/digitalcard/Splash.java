/*
 * Opening screen shown only while CardApplication.initialized is true; it reads and clears that
 * flag, so any later creation forwards straight to PrivacyActivity. On the shown path, a Timer
 * advances a NumberProgressBar one step every 100 ms on the UI thread. When the bar reaches its
 * max, the start button appears and the loading layout hides. Start shows one of the two
 * interstitials requested in onCreate, or none, and then moves to PrivacyActivity. A loaded native
 * ad is bound by populateNativeAd into the f2placeholder1 frame, while the loader's b(i) callback
 * starts a com.facebook.ads NativeAd.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.b.k.w;

import app.eldavio.ui.NativeAdLoadListener;
import app.eldavio.ui.NativeAdPopulator;
import c.e.b.a.a.c_2;
import c.e.b.a.a.e;
import c.e.b.a.a.l;
import c.e.b.a.a.r;
import c.e.b.a.a.s;
import c.e.b.a.a.v.j;
import c.e.b.a.b.l.d;
import c.e.b.a.e.a.al2;
import c.e.b.a.e.a.h5;
import c.e.b.a.e.a.hb;
import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.n2;
import c.e.b.a.e.a.x4;
import c.e.b.a.e.a.yj2;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {

    /**
     * Stays null when onCreate forwards at once.
     */
    public Timer timer;

    public l adMobInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public Button startButton;

    public NumberProgressBar progressBar;

    /**
     * Holds the native ad currently shown; the load callback calls a() on the previous one before
     * replacing it, and onDestroy calls it on the last.
     */
    public j nativeAd;

    /**
     * Holds the NativeAd made in the error callback, kept so onDestroy can destroy it.
     */
    public NativeAd facebookNativeAd;

    /**
     * Registers each child of the ad view as one of its asset views, then fills them from
     * nativeAd: headline e(), body c(), call to action d(), price f(), store h(), rating g(),
     * advertiser b(), and icon from x4's c_4. The headline is set with no null check. Any other
     * null value hides its view with INVISIBLE, which keeps its space. The icon instead uses GONE
     * and collapses. setNativeAd follows once every view is set up.
     */
    public final void populateNativeAd(j nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());


        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);

        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());

        }
        if (((x4) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((x4) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());

        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);

        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);

        }


        adView.setNativeAd(nativeAd);

        r vc = nativeAd.i();

        // When vc.a() returns true, an r.a_2 callback whose a() is empty is attached.
        if (vc.a()) {
            vc.a(new r.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read-then-clear: with the flag true, the splash is shown and the flag becomes false.
        // Recreating this activity in the same process, such as after rotation, then takes the
        // else branch to PrivacyActivity.
        boolean isFirst = CardApplication.initialized;
        CardApplication.initialized = false;
        if (isFirst) {
            setContentView(R.layout.activity_splash);

            adMobInterstitial = new l(this);
            adMobInterstitial.a(getResources().getString(R.string.interstial_id));
            e adRequest = new e.a_2().a();
            // Both interstitial requests start here, so they can load while the progress bar runs.
            adMobInterstitial.a.a(adRequest.a);
            facebookInterstitial = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
            facebookInterstitial.loadAd();

            startButton =findViewById(R.id.startButton);
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fallback order: adMobInterstitial, then facebookInterstitial, then direct
                    // navigation. Each ad path navigates only from its dismissal callback.
                    if (adMobInterstitial.a()) {
                        adMobInterstitial.a.c();
                        adMobInterstitial.a(new c_2() {
                            @Override
                            public void J() {
                                // A new request is made before leaving, so adMobInterstitial
                                // starts loading again.
                                e nextRequest = new e.a_2().a();
                                adMobInterstitial.a.a(nextRequest.a);
                                Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else if (facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.show();
                        facebookInterstitial.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // facebookInterstitial is reloaded the same way before navigating.
                                facebookInterstitial.loadAd();
                                Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });

            // Build the native ad loader
            Context applicationContext = getApplicationContext();
            // Unlike PrivacyActivity, the native loader is built with the application context, not
            // the activity.
            String adUnitId = getResources().getString(R.string.admob_native);
            Preconditions.checkNotNull(applicationContext, "context cannot be null");
            il2 builder = al2.j.b.a(applicationContext, adUnitId, new hb());

            j.a_2 adLoadedListener = new j.a_2() {
                @Override
                public void a(j unifiedNativeAd) {
                    // The previous ad's a() is called before nativeAd is replaced, so only the
                    // newest ad stays held.
                    j previousUnifiedNativeAd = nativeAd;
                    if (previousUnifiedNativeAd != null) {
                        previousUnifiedNativeAd.a();
                    }
                    try {
                        nativeAd = unifiedNativeAd;
                        FrameLayout frameLayout =
                                findViewById(R.id.f2placeholder1);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_splash, null);
                        // The ad is bound to its view before the frame is cleared and the view is
                        // attached.
                        populateNativeAd(unifiedNativeAd, adView);
                        if (frameLayout != null) {
                            frameLayout.removeAllViews();
                        }
                        frameLayout.addView(adView);
                    } catch (Exception e) {
                        // An exception while inflating, binding or attaching is printed; nativeAd
                        // already holds the new ad, so onDestroy still releases it.
                        e.printStackTrace();
                    }
                }
            };
            try {
                builder.a(new h5(adLoadedListener));
            } catch (RemoteException ex) {
                d.c("Failed to add google native ad listener", ex);
            }
            s.a_2 videoOptionsBuilder = new s.a_2();
            videoOptionsBuilder.a = true;
            s videoOptions = videoOptionsBuilder.a();
            c.e.b.a.a.v.c_2.a_2 build = new c.e.b.a.a.v.c_2.a_2();
            build.e = videoOptions;
            c.e.b.a.a.v.c_2 adOptions = build.a();
            try {
                builder.a(new n2(adOptions));
            } catch (RemoteException ex) {
                d.c("Failed to specify native ad options", ex);
            }

            c_2 adListener =
                    new c_2() {
                        @Override
                        public void b(int i) {

                            // b(i) logs i as an error code, then loads a com.facebook.ads NativeAd
                            // through NativeAdPopulator with a NativeAdLoadListener.
                            Log.i("NativeAd", "Error code " + i);
                            NativeAdPopulator nativeAdPopulator = new NativeAdPopulator();
                            nativeAdPopulator.nativeAd = new NativeAd(Splash.this, "YOUR_FB_NATIVE_PLACEMENT_ID");
                            // Storing the ad in facebookNativeAd lets onDestroy destroy it.
                            facebookNativeAd = nativeAdPopulator.nativeAd;
                            nativeAdPopulator.nativeAd.setAdListener(new NativeAdLoadListener(nativeAdPopulator,
                                    Splash.this));
                            nativeAdPopulator.nativeAd.loadAd();
                        }
                    };
            try {
                builder.a(new yj2(adListener));
            } catch (RemoteException ex) {
                d.c("Failed to set AdListener.", ex);
            }
            c.e.b.a.a.d adLoader;
            try {
                adLoader = new c.e.b.a.a.d(applicationContext, builder.z0());
            } catch (RemoteException ex) {
                d.b("Failed to build AdLoader.", ex);
                adLoader = null;
            }
            // The native request is skipped when w.u exists and holds "isPurchased" as true, or
            // when the loader could not be built.
            if (w.u == null || !w.u.getBoolean("isPurchased", false))
                if (adLoader != null) adLoader.a(new e.a_2().a());


            progressBar = findViewById(R.id.numberPb);

            // Set an interface to listen for changes on the NumberProgressBar current progress value.
            progressBar.setOnProgressBarListener(new OnProgressBarListener() {
                @Override
                public void onProgressChange(int current, int max) {
                    // The first tick comes 300 ms after scheduling, then one every 100 ms, so
                    // going from 0 to a max of 100 takes 300 + 99 × 100 = 10,200 ms.
                    if (current == max) {
                        startButton.setVisibility(View.VISIBLE);
                        findViewById(R.id.loadingLayout).setVisibility(View.GONE);
                    }
                }
            });

            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's own thread, while views may only be
                    // changed on the UI thread, hence runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.incrementProgressBy(1);
                        }
                    });
                }
            }, 300, 100);
        }else{
            // No layout is set on this path; the activity forwards and finishes right away.
            startActivity(new Intent(getApplicationContext(),PrivacyActivity.class));
            finish();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from posting progress updates to a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        // The ads are released with the screen; each is null when it was never made.
        if (nativeAd != null) {
            nativeAd.a();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
    }

}
