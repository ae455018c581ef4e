/*
 * Keeps one cached ad and shows it when the whole app returns to the foreground. The constructor
 * registers for per-activity callbacks, which keep currentActivity on the latest started or
 * resumed activity, and for process lifecycle events, whose ON_RESUME calls showAdIfAvailable. The
 * ad and its arrival time live in appOpenAd and loadTime, and the static isShowingAd flag blocks a
 * second show. Each resume either shows a fresh cached ad or starts loading one.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.e.b.a.a.e;
import c.e.b.a.a.k;
import c.e.b.a.a.m;
import c.e.b.a.a.t.a_2;
import c.e.b.a.b.l.d;
import c.e.b.a.e.a.al2;
import c.e.b.a.e.a.ck2;
import c.e.b.a.e.a.eg2;
import c.e.b.a.e.a.ek2;
import c.e.b.a.e.a.gn2;
import c.e.b.a.e.a.hb;
import c.e.b.a.e.a.nk2;
import c.e.b.a.e.a.ql2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  public a_2 appOpenAd = null;
  public a_2.a_3 loadCallback;

  public static boolean isShowingAd = false;

  /**
   * Wall-clock milliseconds when appOpenAd arrived; isAdAvailable compares it against the current
   * time to expire old ads.
   */
  public long loadTime = 0;
  public Activity currentActivity;
  public final CardApplication application;

  public AppOpenManager(CardApplication application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    showAdIfAvailable();
  }

  /**
   * Returns at once while a fresh ad is cached, so repeated resumes don't stack requests. The
   * success callback stores the ad and stamps loadTime; the error callback is empty, leaving
   * appOpenAd null so the next resume calls loadAd again.
   */
  public void loadAd() {

    if (isAdAvailable()) {
      return;
    }

    loadCallback =
      new a_2.a_3() {
        @Override
        public void a(a_2 ad) {
          AppOpenManager.this.appOpenAd = ad;
          AppOpenManager.this.loadTime = (new Date()).getTime();
        }

        @Override
        public void a(m loadAdError) {
        }

      };
    e request = new e.a_2().a();
    Preconditions.checkNotNull(application, "Context cannot be null.");
    Preconditions.checkNotNull("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
    Preconditions.checkNotNull(request, "AdRequest cannot be null.");
    gn2 requestParcel = request.a;
    hb adapterCreator = new hb();
    try {
      ek2 adSize = ek2.c();
      ql2 adManager = al2.j.b.a(application, adSize, "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator);
      adManager.a(new nk2(1));
      adManager.a(new eg2(loadCallback));
      adManager.b(ck2.a(application, requestParcel));
    } catch (RemoteException ex) {
      // A RemoteException is only logged; nothing is stored, so the next showAdIfAvailable call
      // retries the load.
      d.d("#007 Could not call remote method.", ex);
    }
  }

  /**
   * Example: an ad loaded at time t and checked at t + 14,399,999 ms gives true, at t + 14,400,000
   * ms gives false, after which showAdIfAvailable reloads.
   */
  public boolean isAdAvailable() {
    // A loaded ad is only used within four hours of loading.
    return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
  }

  public void showAdIfAvailable() {
    if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

      k fullScreenContentCallback =
        new k() {
          @Override
          public void a() {
            // Clearing the ad before loadAd makes isAdAvailable false, so loadAd doesn't return
            // early and a new request goes out.
            appOpenAd = null;
            isShowingAd = false;
            loadAd();
          }

          @Override
          public void a(c.e.b.a.a.a_2 adError) {

          }

          @Override
          public void b() {
            isShowingAd = true;
          }
        };

      appOpenAd.a(currentActivity, fullScreenContentCallback);

    } else {
      // Reached when an ad is already showing, none is cached or the cached one expired; loadAd
      // itself returns early when a fresh ad exists.
      Log.d("AppOpenManager", "Can not show ad.");
      loadAd();
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    currentActivity = null;
  }

}
