// Stand-in for Glide's RequestManager: starts a request for one picture.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        // Unlike Glide, the URI becomes a plain path string.
        return new RequestBuilder<>(context, uri.toString());
    }

    public RequestBuilder<Drawable> load(String path) {
        return new RequestBuilder<>(context, path);
    }
}
