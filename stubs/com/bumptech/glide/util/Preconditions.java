// Stand-in for Glide's Preconditions: the null check that a cache key runs.
package com.bumptech.glide.util;

public class Preconditions {
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
