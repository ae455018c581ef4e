/*
 * Requests a native banner ad and, once it loads, builds its view inside the activity's
 * fecebook_adView container. loadBannerAd creates the ad, attaches a listener and starts loading;
 * of the listener's callbacks, only onAdLoaded acts. That callback hands the ad to
 * populateBannerAd. populateBannerAd inflates native_banner_ad_unit, fills in the title, social
 * context, sponsored label and call to action, then registers the views for clicks.
 */
package app.eldavio.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrolia.eldavio.invitation.digitalcard.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAdLoader {
    public NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;

    /**
     * @param activity the activity to load the ads.
     */
    public void loadBannerAd(Activity activity) {
        // Each call replaces bannerAd, so a load result from an earlier request fails the identity
        // check in onAdLoaded.
        bannerAd = new NativeBannerAd(activity, "YOUR_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one now held in bannerAd, including
                // when bannerAd has been set to null.
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                // The activity captured from loadBannerAd is used, so the container is looked up
                // in that activity's layout.
                populateBannerAd(bannerAd,activity);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached before loadAd, so the load result is delivered to it.
        bannerAd.setAdListener(nativeAdListener);
        bannerAd.loadAd();
    }

    public final void populateBannerAd(NativeBannerAd ad,Activity activity) {

        ad.unregisterView();
        // The activity's layout must contain fecebook_adView; otherwise adContainer is null and
        // addView below throws a NullPointerException.
        adContainer = activity.findViewById(R.id.fecebook_adView);
        LayoutInflater inflater = LayoutInflater.from(activity);
        adView = (LinearLayout) inflater
                .inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices holder is cleared first and gets the new view at index 0, so it ends up
        // holding exactly one AdChoices view.
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView advertiserName = adView.findViewById(R.id.native_ad_title);
        TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView iconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // Without a call to action the button is INVISIBLE, not GONE, so its space in the row is
        // kept.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        advertiserName.setText(ad.getAdvertiserName());

        socialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(advertiserName);
        clickableViews.add(nativeAdCallToAction);
        // This overload takes only the icon view; no media view is looked up for the banner
        // layout.
        ad.registerViewForInteraction(adView, iconView, clickableViews);
    }
}
