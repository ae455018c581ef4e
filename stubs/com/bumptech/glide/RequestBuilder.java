// Stand-in for Glide's RequestBuilder: reads one picture into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder<T> {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private final String source;
    private float size = 1f;

    RequestBuilder(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    /** The picture is shown at this fraction of its size. */
    public RequestBuilder<T> sizeMultiplier(float size) {
        this.size = size;
        return this;
    }

    public void into(ImageView view) {
        // Decodes synchronously from an asset or file path only; Glide loads in the background and
        // also reads content and web URIs.
        try (InputStream in = source.startsWith(ASSET)
                ? context.getAssets().open(source.substring(ASSET.length())) : new FileInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * size)),
                        Math.max(1, Math.round(bitmap.getHeight() * size)), true);
                view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
