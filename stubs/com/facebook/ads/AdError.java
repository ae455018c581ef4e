// Stand-in for Facebook's AdError.
package com.facebook.ads;

public class AdError {
    public final int code;

    public AdError(int code) { this.code = code; }
}
