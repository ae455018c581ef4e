package app.eldavio.ui;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Load listener for the populator's current ad. Only a successful load triggers rendering, and
 * other callbacks do nothing.
 */
public class NativeAdLoadListener implements NativeAdListener {

    public final NativeAdPopulator populator;
    public final Activity activity;

    public NativeAdLoadListener(NativeAdPopulator populator, Activity activity) {
        this.populator = populator;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        if (populator.nativeAd == null || populator.nativeAd != ad) {
            // A callback for an ad other than the populator's current one is dropped, so a
            // replaced request is never rendered.
            return;
        }
        // Inflate Native Ad into Container
        populator.populateNativeAd(populator.nativeAd,activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }
}
