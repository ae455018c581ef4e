/*
 * Home screen: a navigation drawer with share and rate entries, buttons that open the card editor,
 * the saved-card gallery and ProfessionalCards, and ad placements around them. onCreate starts one
 * AdMob and one Facebook interstitial loading, then requests an AdMob native ad for a placeholder,
 * switching to a Facebook native ad when the AdMob load fails, and skips that request once
 * isPurchased is stored as true. The editor and gallery buttons check storage permission, then
 * show an available interstitial and open their screen from that ad's listener, or at once when
 * neither is available. Back opens an exit dialog with its own native ad.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.k.w;

import app.eldavio.ui.DismissAndFinishListener;
import app.eldavio.ui.DismissDialogListener;
import app.eldavio.ui.FacebookNativeAdListener;
import app.eldavio.ui.ListenerHolder;
import app.eldavio.ui.MarketRedirectListener;
import app.eldavio.ui.NativeAdErrorLogger;
import app.eldavio.ui.UnifiedAdHost;
import app.eldavio.ui.AdPlaceholderListener;
import app.eldavio.ui.NativeAdRenderer;
import c.e.b.a.a.e;
import c.e.b.a.a.l;
import c.e.b.a.a.r;
import c.e.b.a.a.s;
import c.e.b.a.a.v.c_2;
import c.e.b.a.a.v.j;
import c.e.b.a.b.l.d;
import c.e.b.a.e.a.al2;
import c.e.b.a.e.a.h5;
import c.e.b.a.e.a.hb;
import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.n2;
import c.e.b.a.e.a.x4;
import c.e.b.a.e.a.yj2;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
  public l adMobInterstitial;
  public InterstitialAd facebookInterstitial;
  /**
   * AdMob native ad on display; a newer one replaces it in the load callback, which first calls
   * a() on the old one, as onDestroy does for the last.
   */
  public j currentNativeAd = null;
  /**
   * Only assigned on the fallback path, so it stays null while AdMob native loads succeed.
   */
  public NativeAd facebookNativeAd;

  public static boolean hasStoragePermission(MainActivity activity) {
    return activity.hasWritePermission();
  }

  /**
   * Share sends a plain-text store link through a chooser, swallowing any launch failure; rate
   * opens the market: URI and falls back to the web store page when no app handles it. Every item
   * then closes the drawer and returns true, which marks the item as selected.
   */
  @Override public boolean onNavigationItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.nav_share) {
      try {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Business card maker");
        String sAux = "\nLet me recommend you this application\n\n";
        sAux = sAux
          + "https://play.google.com/store/apps/details?id="
          + "com.dorrolia.eldavio.invitation.digitalcard"
          + "\n\n";
        i.putExtra(Intent.EXTRA_TEXT, sAux);
        startActivity(Intent.createChooser(i, "choose one"));
      } catch (Exception e) {
      }
    } else if (id == R.id.nav_rate) {
      try {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
      } catch (ActivityNotFoundException e) {
        Uri uri = Uri.parse(
          "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
      }
    }
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    drawer.closeDrawer(Gravity.START);
    return true;
  }

  /**
   * With the drawer open, back only closes it. Otherwise it builds an exit dialog and a new native
   * ad loader on each press; the AdPlaceholderListener receives the dialog, this activity and the
   * small unified-ad layout.
   */
  @Override public void onBackPressed() {
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(Gravity.START)) {
      drawer.closeDrawer(Gravity.START);
    } else {
      UnifiedAdHost holder = new UnifiedAdHost();
      ListenerHolder listenerHolder = new ListenerHolder();
      final Dialog dialog = new Dialog(this);
      dialog.getWindow()
        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Back and outside touches can't dismiss it, so only the buttons wired below close it.
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.dialog);

      String nativeAdId = getResources().getString(R.string.admob_native);
      Preconditions.checkNotNull(this, "context cannot be null");
      il2 client = al2.j.b.a(this, nativeAdId, new hb());
      AdPlaceholderListener adListener = new AdPlaceholderListener(holder, dialog, this, R.layout.ad_unified_small);

      try {
        client.a(new h5(adListener));
      } catch (RemoteException re) {
        d.c("Failed to add google native ad listener", re);
      }

      // Video ads start muted.
      s.a_2 videoOptionsBuilder = new s.a_2();
      videoOptionsBuilder.a = true;
      s videoOptions = videoOptionsBuilder.a();

      c_2.a_2 adOptionsBuilder = new c_2.a_2();
      adOptionsBuilder.e = videoOptions;
      c_2 adOptions = adOptionsBuilder.a();

      try {
        client.a(new n2(adOptions));
      } catch (RemoteException e) {
        d.c("Failed to specify native ad options", e);
      }

      NativeAdErrorLogger logger = new NativeAdErrorLogger(holder);

      try {
        client.a(new yj2(logger));
      } catch (RemoteException e) {
        d.c("Failed to set AdListener.", e);
      }

      // Stays null if building the loader throws; then no request is sent, but the dialog is still
      // shown.
      c.e.b.a.a.d adLoader = null;
      try {
        adLoader = new c.e.b.a.a.d(this, client.z0());
      } catch (RemoteException e) {
        d.b("Failed to build AdLoader.", e);
      }
      if (adLoader != null) adLoader.a(new e.a_2().a());
      TextView txt = dialog.findViewById(R.id.text_dialog);
      Button btn = dialog.findViewById(R.id.btn_dialog);
      Button no = dialog.findViewById(R.id.no);
      Button rate = dialog.findViewById(R.id.rate);
      // All three button listeners share listenerHolder and receive the dialog; the first and
      // third also get this activity.
      btn.setOnClickListener(new DismissAndFinishListener(listenerHolder, dialog, this));
      no.setOnClickListener(new DismissDialogListener(listenerHolder, dialog));
      rate.setOnClickListener(new MarketRedirectListener(listenerHolder, this, dialog));
      dialog.show();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_main);

    Toolbar toolbar = findViewById(R.id.toolbar);

    setSupportActionBar(toolbar);

    // Both interstitials begin loading when the screen is created; the button listeners below
    // request the next ad after each one is used.
    adMobInterstitial = new l(this);

    adMobInterstitial.a(getResources().getString(R.string.interstial_id));

    adMobInterstitial.a.a(new e.a_2().a().a);
    facebookInterstitial =
      new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

    facebookInterstitial.loadAd();

    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    NavigationView navigationView = findViewById(R.id.nav_view);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
      R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawer.addDrawerListener(toggle);
    // Sync the drawer indicator with the current drawer state.
    toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
    // The warning logs only while toggle.mWarnedForDisplayHomeAsUp is false, and it is set right
    // after, so it logs at most once.
    if (toggle.mDrawerIndicatorEnabled) {
      DrawerArrowDrawable arrowDrawable = toggle.mSlider;
      // The content description names the action a tap performs: close while the drawer is open,
      // open otherwise.
      int contentDescription = toggle.mDrawerLayout.isDrawerOpen(Gravity.START)
        ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
      if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
        Log.w("ActionBarDrawerToggle",
          "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
        toggle.mWarnedForDisplayHomeAsUp = true;
      }
      // Together with setPosition above, this brings the up indicator in line with the drawer's
      // current state.
      toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, contentDescription);
    }
    navigationView.setNavigationItemSelectedListener(this);
    // Stays null if building the loader below throws, and then no native request is made.
    c.e.b.a.a.d adLoader = null;

    // Load an ad.
    Context context = getApplicationContext();
    // w.u is assigned in CardApplication.onCreate; if it is null the check below still requests an
    // ad.
    SharedPreferences pref = w.u;
    String nativeAdId = getResources().getString(R.string.admob_native);
    Preconditions.checkNotNull(context, "context cannot be null");
    il2 client = al2.j.b.a(context, nativeAdId, new hb());
    // Each arriving ad replaces the shown one: the previous ad gets the same a() call onDestroy
    // makes, then the new ad is inflated into the splash layout, filled by populateNativeAdView
    // and swapped into the placeholder.
    j.a_2 adListener = new j.a_2() {
      @Override
      public void a(j ad) {
        j previousAd = currentNativeAd;
        if (previousAd != null) {
          previousAd.a();
        }
        try {
          // Stored before inflating, so even if display throws, onDestroy and the next load still
          // reach this ad.
          currentNativeAd = ad;
          FrameLayout placeholder = findViewById(R.id.f2placeholder1);
          UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
            .inflate(R.layout.ad_unified_splash, null);
          populateNativeAdView(ad, adView);
          if (placeholder != null) {
            placeholder.removeAllViews();
          }
          placeholder.addView(adView);
        } catch (Exception ex) {
          // Failures while displaying are only printed; the placeholder may be left empty if
          // removeAllViews already ran.
          ex.printStackTrace();
        }
      }
    };
    try {
      client.a(new h5(adListener));
    } catch (RemoteException re) {
      d.c("Failed to add google native ad listener", re);
    }

    // Video ads start muted.
    s.a_2 videoOptionsBuilder = new s.a_2();
    videoOptionsBuilder.a = true;
    s videoOptions = videoOptionsBuilder.a();

    c_2.a_2 adOptionsBuilder = new c_2.a_2();
    adOptionsBuilder.e = videoOptions;
    c_2 adOptions = adOptionsBuilder.a();

    try {
      client.a(new n2(adOptions));
    } catch (RemoteException e) {
      d.c("Failed to specify native ad options", e);
    }

    try {
      // Fall back to a Facebook native ad when the AdMob one fails.
      c.e.b.a.a.c_2 fallbackListener = new c.e.b.a.a.c_2() {
        @Override
        public void b(int errorCode) {
          Log.i("NativeAd", "Error code " + errorCode);
          // Each failure builds a new Facebook native ad and overwrites facebookNativeAd, so
          // onDestroy destroys the latest one; the error code is only logged.
          final NativeAdRenderer holder = new NativeAdRenderer();
          holder.nativeAd = new NativeAd(MainActivity.this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
          facebookNativeAd = holder.nativeAd;

          holder.nativeAd.setAdListener(new FacebookNativeAdListener(holder, MainActivity.this));

          holder.nativeAd.loadAd();
        }
      };
      client.a(new yj2(fallbackListener));
    } catch (RemoteException e) {
      d.c("Failed to set AdListener.", e);
    }
    try {

      adLoader = new c.e.b.a.a.d(context, client.z0());
    } catch (RemoteException re) {
      d.b("Failed to build AdLoader.", re);
    }
    // Sends the native request unless isPurchased is true; with no preferences at all the request
    // is still sent. Example: isPurchased true makes the condition false, so the placeholder keeps
    // its layout contents.
    if (pref != null ? !pref.getBoolean("isPurchased", false) : true) {
      if (adLoader != null) adLoader.a(new e.a_2().a());
    }


    // Without write permission the tap only asks for storage permissions, so the user taps again
    // after granting. With it, adMobInterstitial.a() being true takes priority over the Facebook
    // isAdLoaded check, and with neither the editor opens at once.
    findViewById(R.id.makeCard).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (hasStoragePermission(MainActivity.this)) {
          if (adMobInterstitial.a()) {
            adMobInterstitial.a.c();
            // The callback requests the next interstitial before starting MakeCardActivity, so a
            // later tap can use a fresh ad.
            adMobInterstitial.a(new c.e.b.a.a.c_2() {
              @Override public void J() {

                adMobInterstitial.a.a(new e.a_2().a().a);
                Intent i =
                  new Intent(MainActivity.this, MakeCardActivity.class);
                startActivity(i);
              }
            });
          } else if (facebookInterstitial.isAdLoaded()) {

            facebookInterstitial.show();
            // The listener is attached after show() and replaces any earlier one; on dismissal it
            // reloads this same interstitial object and then opens the editor.
            facebookInterstitial.setAdListener(new AbstractAdListener() {

              @Override public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);

                facebookInterstitial.loadAd();

                Intent i =
                  new Intent(MainActivity.this, MakeCardActivity.class);
                startActivity(i);
              }
            });
          } else {
            Intent i = new Intent(MainActivity.this, MakeCardActivity.class);
            startActivity(i);
          }
        } else {
          requestStoragePermission();
        }
      }
    });

    // Same permission and interstitial flow as the editor button, ending in SavedCardActivity.
    findViewById(R.id.saved_gallery).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (hasStoragePermission(MainActivity.this)) {
          if (adMobInterstitial.a()) {
            adMobInterstitial.a.c();
            adMobInterstitial.a(new c.e.b.a.a.c_2() {
              @Override public void J() {
                adMobInterstitial.a.a(new e.a_2().a().a);
                Intent i =
                  new Intent(MainActivity.this, SavedCardActivity.class);
                startActivity(i);
              }
            });
          } else if (facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();

            facebookInterstitial.setAdListener(new AbstractAdListener() {

              @Override public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);

                facebookInterstitial.loadAd();

                Intent i =
                  new Intent(MainActivity.this, SavedCardActivity.class);
                startActivity(i);
              }
            });
          } else {
            Intent i = new Intent(MainActivity.this, SavedCardActivity.class);
            startActivity(i);
          }
        } else {
          requestStoragePermission();
        }
      }
    });

    // Opens ProfessionalCards with no interstitial, after the same permission check.
    findViewById(R.id.rateUs).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (hasStoragePermission(MainActivity.this)) {
          Intent i = new Intent(MainActivity.this, ProfessionalCards.class);
          startActivity(i);
        } else {
          requestStoragePermission();
        }
      }
    });
  }

  // The ads are released with the screen; the native ones are null when they were never loaded.
  @Override public void onDestroy() {
    // facebookInterstitial is always created in onCreate, so it needs no null check here.
    facebookInterstitial.destroy();
    if (currentNativeAd != null) {
      currentNativeAd.a();
    }
    if (facebookNativeAd != null) {
      facebookNativeAd.destroy();
    }
    super.onDestroy();
  }

  /**
   * Only WRITE_EXTERNAL_STORAGE is checked; READ is requested with it but not tested.
   */
  public final boolean hasWritePermission() {
    return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
      == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Asks for read and write storage together under request code 101; since the buttons recheck on
   * every tap, a grant takes effect on the next tap.
   */
  public final void requestStoragePermission() {
    ActivityCompat.requestPermissions(this, new String[] {
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE"
    }, 101);
  }

  /**
   * Binds each layout view to its asset slot on adView, fills text, image and rating views from
   * the ad, and hides views whose asset is null. Missing text assets use INVISIBLE so the layout
   * keeps their space, while a missing icon uses GONE and collapses.
   */
  public final void populateNativeAdView(j nativeAd,
                                    UnifiedNativeAdView adView) {
    // Select the MediaView from the layout.
    MediaView mediaView = adView.findViewById(R.id.ad_media);
    adView.setMediaView(mediaView);

    // Set other ad assets.
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(
      adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

    // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
    // check before trying to display them.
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

    // The icon comes from the c_4 field after casting the ad to x4, so the cast throws
    // ClassCastException for an ad of another type.
    x4 icon = ((x4) nativeAd);
    if (icon.c_4 == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView())
        .setImageDrawable(icon.c_4.b);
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

    // This method tells the Google Mobile Ads SDK that you have finished populating your
    // native ad view with this native ad.
    adView.setNativeAd(nativeAd);

    // Get the video controller for the ad.
    r mediaContent = nativeAd.i();

    // Register video callbacks only when the ad has video content.
    if (mediaContent.a()) {
      mediaContent.a(new r.a_2() {
        @Override
        public void a() {
        }
      });
    }
  }
}
