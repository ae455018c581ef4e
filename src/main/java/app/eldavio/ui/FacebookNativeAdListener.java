/*
 * Connects the Facebook native ad load callback to NativeAdRenderer. When an ad finishes loading,
 * it is rendered into the given activity only if it is the exact instance the renderer currently
 * holds. Errors, clicks, impressions and media downloads are ignored.
 */
package app.eldavio.ui;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Handles onAdLoaded for Facebook ad
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final NativeAdRenderer holder;
    public final Activity activity;

    public FacebookNativeAdListener(NativeAdRenderer holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Skips callbacks for any ad other than holder.nativeAd, for example when that field is
        // still null or has been replaced by a newer request.
        if (holder.nativeAd == null || holder.nativeAd != ad) {
            return;
        }
        // Render the Native Ad
        holder.renderNativeAd(holder.nativeAd, activity);
    }

    //region Trivial code blocks
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
    //endregion
}
