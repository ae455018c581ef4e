// Stand-in for Facebook's AbstractAdListener.
package com.facebook.ads;

public class AbstractAdListener {
    public void onInterstitialDismissed(Ad ad) { }
}
