/*
 * Fills a native ad view from the ad passed in. Each asset slot is found by id and registered with
 * the view, then each slot is given the ad's value or hidden. The ad is attached to the view only
 * after every slot is filled. Text slots go through setText, while the icon and star rating have
 * their own branches, and populateAdView neither reads nor sets currentAd.
 */
package app.eldavio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.a.a.r;
import c.e.b.a.a.v.j;
import c.e.b.a.e.a.x4;
import com.dorrolia.eldavio.invitation.digitalcard.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Holds the native ad currently shown and fills an ad view from it, as
 * MainActivity.populateNativeAdView does.
 */
public class UnifiedAdHost {
    public j currentAd;

    public void populateAdView(j nativeAd, UnifiedNativeAdView adView) {
        // Registration must come first, because every later step reads the slots back through the
        // view's getters; a slot missing from the layout gives null, and the cast or setVisibility
        // below then throws.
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

        // Missing optional assets are hidden with INVISIBLE, except the icon, which uses GONE.
        setText(adView.getBodyView(), nativeAd.c());
        setText(adView.getCallToActionView(), nativeAd.d());
        // The cast requires the ad passed in to be an x4 at run time, or ClassCastException is
        // thrown, and the icon then depends only on its c_4 field.
        x4 icon = (x4) nativeAd;
        if (icon.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        setText(adView.getPriceView(), nativeAd.f());
        setText(adView.getStoreView(), nativeAd.h());
        // A null g() leaves the bar INVISIBLE, keeping its layout space, instead of setting a
        // rating.
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        setText(adView.getAdvertiserView(), nativeAd.b());

        adView.setNativeAd(nativeAd);
        r videoController = nativeAd.i();
        if (videoController.a()) {
            videoController.a(new r.a_2());
        }
    }

    /**
     * Shows text in a slot that must be a TextView, or hides it with INVISIBLE when text is null;
     * an empty string counts as present and is shown, and a hidden slot keeps whatever text it
     * had.
     */
    private static void setText(View view, String text) {
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        if (text != null) {
            ((TextView) view).setText(text);
        }
    }
}
