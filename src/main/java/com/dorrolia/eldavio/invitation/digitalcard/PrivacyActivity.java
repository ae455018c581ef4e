/*
 * Shows a consent screen on the first run and otherwise forwards straight to MainActivity, keyed
 * on the boolean "isFirst_card" in the "MyPrefs" preferences. On a first run it builds the layout
 * and requests an interstitial and a native ad. It reveals the start button once the checkbox is
 * ticked, and opens a privacy policy page in a browser when the text view is tapped. Pressing
 * start writes false to "isFirst_card", starts MainActivity and finishes, either at once or from
 * the interstitial's J() callback, so later launches skip this screen.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.eldavio.ui.AdLoadedListener;
import app.eldavio.ui.AdLoadErrorLogger;
import app.eldavio.ui.UnifiedAdHost;
import c.e.b.a.a.c_2;
import c.e.b.a.a.e;
import c.e.b.a.a.l;
import c.e.b.a.b.l.d;
import c.e.b.a.e.a.al2;
import c.e.b.a.e.a.h5;
import c.e.b.a.e.a.hb;
import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.n2;
import c.e.b.a.e.a.yj2;

import com.google.android.gms.common.internal.Preconditions;

public class PrivacyActivity extends AppCompatActivity {

    public l interstitialAd;
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to true, so a fresh install with no stored key takes the first-run
        // branch.
        prefs = getSharedPreferences("MyPrefs",MODE_PRIVATE);
        if(!prefs.getBoolean("isFirst_card",true)){
            Intent intent = new Intent(PrivacyActivity.this,MainActivity.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, and the else branch is skipped,
            // so this path sets up no views, listeners or ads.
            finish();
        }else {
            setContentView(R.layout.activity_privacy);
            try {
                // getSupportActionBar() returns null when the theme has no action bar; the catch
                // keeps the resulting exception from stopping onCreate.
                getSupportActionBar().hide();
            }catch (Exception e1){
                e1.printStackTrace();
            }
            interstitialAd = new l(this);
            interstitialAd.a(getResources().getString(R.string.interstial_id));
            e adRequest = new e.a_2().a();
            // The interstitial request starts at creation, so it can load while the user reads and
            // ticks the box.
            interstitialAd.a.a(adRequest.a);
            ((CheckBox)findViewById(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only the checked state is handled: unticking the box leaves the button
                    // visible once it has been shown.
                    if(b){
                        findViewById(R.id.startButton).setVisibility(View.VISIBLE);
                    }
                }
            });
            findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interstitialAd.a()) {
                        interstitialAd.a.c();
                        // On this branch the flag write and the move to MainActivity happen only
                        // inside J(), so both wait for that callback.
                        interstitialAd.a(new c_2() {
                            @Override
                            public void J() {
                                prefs.edit().putBoolean("isFirst_card",false).apply();
                                Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        // These are the same three steps as in J(), run at once when
                        // interstitialAd.a() is false.
                        prefs.edit().putBoolean("isFirst_card",false).apply();
                        Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });

            findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An exception from startActivity, such as ActivityNotFoundException when
                        // no app can open the link, is printed and the user stays on this screen.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html"));
                        startActivity(browserIntent);
                    }catch (Exception e){
                        e.printStackTrace();

                    }
                }
            });
            // Build the native ad loader and request an ad
            UnifiedAdHost adState = new UnifiedAdHost();
            String adUnitId = getResources().getString(R.string.admob_native);
            Preconditions.checkNotNull(this, "context cannot be null");
            il2 builder = al2.j.b.a(this, adUnitId, new hb());
            // AdLoadedListener gets this activity and the unified_privacy layout; the same adState
            // is given to AdLoadErrorLogger below, so both listeners share one UnifiedAdHost.
            AdLoadedListener adLoadedListener = new AdLoadedListener(adState, this, R.layout.unified_privacy);
            try {
                builder.a(new h5(adLoadedListener));
            } catch (RemoteException ex) {
                d.c("Failed to add google native ad listener", ex);
            }
            c.e.b.a.a.s.a_2 videoOptionsBuilder = new c.e.b.a.a.s.a_2();
            videoOptionsBuilder.a = true;
            c.e.b.a.a.s videoOptions = videoOptionsBuilder.a();
            c.e.b.a.a.v.c_2.a_2 adOptionsBuilder = new c.e.b.a.a.v.c_2.a_2();
            // The video options are built first because the ad options builder takes them through
            // its field e.
            adOptionsBuilder.e = videoOptions;
            c.e.b.a.a.v.c_2 adOptions = adOptionsBuilder.a();
            try {
                builder.a(new n2(adOptions));
            } catch (RemoteException ex) {
                d.c("Failed to specify native ad options", ex);
            }
            AdLoadErrorLogger adListener = new AdLoadErrorLogger(adState);
            try {
                builder.a(new yj2(adListener));
            } catch (RemoteException ex) {
                d.c("Failed to set AdListener.", ex);
            }
            c.e.b.a.a.d adLoader;
            try {
                // When building the loader throws RemoteException, adLoader is null and the guard
                // below skips the native ad request, leaving the screen without one.
                adLoader = new c.e.b.a.a.d(this, builder.z0());
            } catch (RemoteException ex) {
                d.b("Failed to build AdLoader.", ex);
                adLoader = null;
            }
            // The native request uses its own freshly built e, separate from the interstitial's
            // request.
            if (adLoader != null) adLoader.a(new e.a_2().a());

        }
        }

}
