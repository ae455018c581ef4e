/*
 * Receives an object through the a callback of j.a_2 and shows it inside the activity's
 * placeholder frame. It stores the object in the owner's currentAd field, inflates the given
 * layout, has the owner fill that view, and makes it the frame's only child.
 */
package app.eldavio.ui;

import android.app.Activity;
import android.widget.FrameLayout;

import c.e.b.a.a.v.j;
import com.dorrolia.eldavio.invitation.digitalcard.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdLoadedListener implements j.a_2 {
    public final UnifiedAdHost owner;
    public final Activity activity;
    public final int layoutResId;

    public AdLoadedListener(UnifiedAdHost owner, Activity activity, int layoutResId) {
        this.owner = owner;
        this.activity = activity;
        this.layoutResId = layoutResId;
    }

    @Override
    public void a(j nativeAd) {
        // The null check covers the first delivery, when no earlier object is stored yet.
        if (owner.currentAd != null) {
            owner.currentAd.a();
        }
        owner.currentAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.f2placeholder1);

        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(layoutResId, null);
        owner.populateAdView(nativeAd, adView);
        // Clearing first keeps exactly one view in the frame, so repeated deliveries don't stack
        // views on top of each other.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
