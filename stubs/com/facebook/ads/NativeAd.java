// Stand-in for Facebook's NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) { super(context, placementId); }

    public String getAdBodyText() { return "Test ad body"; }

    /**
     * Registers nothing here, so taps reach no ad.
     */
    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickable) { }
}
