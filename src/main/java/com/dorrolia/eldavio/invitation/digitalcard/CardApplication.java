/*
 * Process start-up: saves the "DisplaySettings" preferences in w.u, where MainActivity reads
 * isPurchased, initialises the Facebook ad SDK with two test devices, then creates AppOpenManager,
 * which registers itself, and sets initialized.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.app.Application;

import b.b.k.w;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class CardApplication extends Application {

  public static boolean initialized = false;
  @Override
  public void onCreate() {
    super.onCreate();
    w.u = getApplicationContext().getSharedPreferences("DisplaySettings", 0);
    AudienceNetworkAds.initialize(this);

    AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_1");
    AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_2");

    new AppOpenManager(this);

    initialized = true;
  }

}
