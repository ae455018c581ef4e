/*
 * Shows an object delivered through the a callback of j.a_2 inside a placeholder frame that
 * belongs to a dialog, not to the activity. It replaces the owner's currentAd, calling a() on the
 * previous one, then inflates the given layout, has the owner fill it and makes it the frame's
 * only child.
 */
package app.eldavio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import c.e.b.a.a.v.j;
import com.dorrolia.eldavio.invitation.digitalcard.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdPlaceholderListener implements j.a_2 {
    public final UnifiedAdHost owner;
    public final Dialog dialog;
    public final Activity activity;
    public final int layoutResId;

    public AdPlaceholderListener(UnifiedAdHost owner, Dialog dialog, Activity activity, int layoutResId) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
        this.layoutResId = layoutResId;
    }

    @Override
    public void a(j nativeAd) {
        if (owner.currentAd != null) {
            owner.currentAd.a();
        }
        owner.currentAd = nativeAd;
        // The frame is looked up among the dialog's views, so the dialog's content must already
        // hold R.id.f2placeholder1, or findViewById returns null and removeAllViews below throws.
        FrameLayout frameLayout = dialog.findViewById(R.id.f2placeholder1);

        // The dialog only supplies the frame; the inflater comes from the activity.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(layoutResId, null);
        owner.populateAdView(nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
