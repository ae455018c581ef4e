// Stand-in for Google Play services' Preconditions: the null check that the ad loaders run.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }
}
