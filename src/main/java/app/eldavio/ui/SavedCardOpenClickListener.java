/*
 * Opens SingleSavedActivity for a tapped saved card, passing the card's file path as the "path"
 * extra. On even positions it may first show an interstitial. The host adapter's activity supplies
 * both ad objects: the first ad object is tried before the Facebook interstitial. When an ad is
 * shown, the screen opens from that ad's callback. Odd positions, or even ones with no ad ready,
 * start the screen at once.
 */
package app.eldavio.ui;

import android.content.Intent;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.SavedCardActivity;
import com.dorrolia.eldavio.invitation.digitalcard.SingleSavedActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

public class SavedCardOpenClickListener implements View.OnClickListener {
    public final SavedCardActivity.SavedCardsAdapter host;
    public final int position;
    public final String path;

    public SavedCardOpenClickListener(SavedCardActivity.SavedCardsAdapter host, int position, String path) {
        this.host = host;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // Position parity gates the ads: position 0 or 2 can show one if ready, while 1 or 3
        // always fall through to the else branch.
        if (host.activity.interstitialAd.a() && position % 2 == 0) {

            host.activity.interstitialAd.a.c();
            host.activity.interstitialAd.a(new c.e.b.a.a.c_2(){
                @Override
                public void J() {
                    host.activity.interstitialAd.a.a(new c.e.b.a.a.e.a_2().a().a);
                    // Launched inside J(), so the saved card opens only when the ad's callback
                    // fires.
                    Intent intent = new Intent(host.activity, SingleSavedActivity.class);
                    intent.putExtra("path", path);
                    host.activity.startActivity(intent);
                }

            });
        } else if (host.activity.facebookInterstitial.isAdLoaded() && position % 2 == 0) {
            // show() is called before setAdListener; the screen opens only in
            // onInterstitialDismissed.
            host.activity.facebookInterstitial.show();
            host.activity.facebookInterstitial.setAdListener(new AbstractAdListener(){
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    // After dismissal, a new Facebook interstitial is requested before
                    // SingleSavedActivity is started.
                    host.activity.facebookInterstitial.loadAd();
                    Intent intent = new Intent(host.activity, SingleSavedActivity.class);
                    intent.putExtra("path", path);
                    host.activity.startActivity(intent);
                }
            });
        }
        else {
            Intent intent = new Intent(host.activity, SingleSavedActivity.class);
            intent.putExtra("path", path);
            host.activity.startActivity(intent);
        }
    }
}
