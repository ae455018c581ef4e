/*
 * Overrides b of c_2 so that the given integer code is written to the info log under the tag
 * NativeAd.
 */
package app.eldavio.ui;

import android.util.Log;

import c.e.b.a.a.c_2;

public class NativeAdErrorLogger extends c_2 {
    /**
     * @param outer Outer instance, unused.
     */
    public NativeAdErrorLogger(UnifiedAdHost outer) {
    }

    @Override
    public void b(int errorCode) {
        Log.i("NativeAd", "Error code " + errorCode);
    }
}
