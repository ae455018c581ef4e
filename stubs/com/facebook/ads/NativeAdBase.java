// Stand-in for Facebook's NativeAdBase: loads a plain test ad with text assets.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) { }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        final boolean fail = AdSettings.offline;
        // Unlike the real SDK, the result depends only on AdSettings.offline, and the error code
        // is always 1000.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail) listener.onError(this, new AdError(1000));
            else listener.onAdLoaded(this);
        });
    }

    public void unregisterView() { }

    public void destroy() { listener = null; }

    public String getAdvertiserName() { return "Test ad"; }

    public String getAdSocialContext() { return "Test social context"; }

    public boolean hasCallToAction() { return true; }

    public String getAdCallToAction() { return "Install"; }

    public String getSponsoredTranslation() { return "Sponsored"; }
}
