// Stand-in for Facebook's ad settings; offline makes every Facebook load fail.
package com.facebook.ads;

public class AdSettings {
    public static boolean offline;

    public static void addTestDevice(String hash) { }
}
