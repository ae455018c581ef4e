// Stand-in for Facebook's InterstitialAd: loads a plain test ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private AbstractAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) { }

    public void setAdListener(AbstractAdListener listener) { this.listener = listener; }

    public void loadAd() {
        final boolean fail = AdSettings.offline;
        // Unlike the real SDK, loading never calls the listener; only isAdLoaded shows the result.
        new Handler(Looper.getMainLooper()).post(() -> loaded = !fail);
    }

    public boolean isAdLoaded() { return loaded; }

    public void destroy() {
        loaded = false;
        listener = null;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onInterstitialDismissed(this); });
    }
}
