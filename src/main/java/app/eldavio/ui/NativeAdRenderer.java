/*
 * Builds the on-screen view for a loaded Facebook native ad. renderNativeAd inflates
 * native_ad_layout2 into the activity's native_ad_container and adds an AdOptionsView. It copies
 * the ad's advertiser name, body, social context, call to action and sponsored label into their
 * views, then registers the container with the ad, with the title and call-to-action button as
 * clickable views. FacebookNativeAdListener reads the nativeAd field to decide whether a loaded ad
 * is current; adLayout and adContainer are overwritten on every render.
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

/**
 * Renders a loaded Facebook native ad into the activity's ad container.
 */
public class NativeAdRenderer {

    /**
     * The LinearLayout inflated on the most recent render, and the root view that is registered
     * with the ad.
     */
    public LinearLayout adContainer;
    public NativeAdLayout adLayout;
    /**
     * The ad FacebookNativeAdListener compares loaded ads against; renderNativeAd never assigns
     * it, and while it is null nothing gets rendered.
     */
    public NativeAd nativeAd;

    /**
     * Render the loaded Facebook ad
     * @param nativeAd the loaded ad
     * @param activity activity holding the ad container
     */
    public final void renderNativeAd(NativeAd nativeAd, Activity activity) {
        // Detaches the ad from views registered on an earlier render before it is registered again
        // on the freshly inflated container.
        nativeAd.unregisterView();

        adLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false and then added explicitly, so inflate returns the
        // LinearLayout itself rather than the parent. An earlier ad's layout is removed first.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_layout2, adLayout, false);
        adLayout.removeAllViews();
        adLayout.addView(adContainer);

        LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        // The options view is given the outer NativeAdLayout; the choices container is cleared
        // first and the view inserted at index 0, so repeated renders leave only one.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView nativeAdSponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action; its
        // text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Runs last, once every view holds its content; adContainer is the ad's root view, with
        // nativeAdMedia and nativeAdIcon passed as its media and icon views.
        nativeAd.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
