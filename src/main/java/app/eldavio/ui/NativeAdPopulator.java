/*
 * Fills the activity's native ad container with a freshly inflated layout built from a loaded
 * NativeAd, then wires its clicks. populateNativeAd looks up the container by id on each call,
 * clears it, and adds the new layout. It then copies the ad's texts into that layout and registers
 * its views with the ad. The fields keep the last container, ad view and ad; NativeAdLoadListener
 * reads nativeAd to check that a loaded ad is the current one.
 */
package app.eldavio.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrolia.eldavio.invitation.digitalcard.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeAdPopulator {
    public NativeAdLayout adContainer;
    public NativeAd nativeAd;
    public LinearLayout adView;

    /**
     * The activity's current layout must hold native_ad_container; otherwise findViewById returns
     * null and removeAllViews below throws a NullPointerException.
     */
    public final void populateNativeAd(NativeAd ad, Activity activity) {

        // Unregister last ad
        ad.unregisterView();
        // Add the Ad view into the ad container.
        adContainer = activity.findViewById(R.id.native_ad_container);
        // The layout is inflated against adContainer with attachToRoot false, so it gets the
        // container's layout params but is attached only by the addView below.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout2, adContainer, false);
        // Each call replaces the layout of the earlier ad.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices holder is emptied before the new view is added at index 0, so repeated
        // calls leave exactly one AdChoices view in it.
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // Without a call to action the button is INVISIBLE rather than GONE, so it still takes up
        // its space in the layout.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are clickable; the media and icon views are passed to
        // registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

}
