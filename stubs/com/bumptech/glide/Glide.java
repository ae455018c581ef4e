// Stand-in for Glide's entry point: hands out the request manager that loads pictures into views.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
