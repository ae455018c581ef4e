/*
 * Opens an image from the app's assets on click and either sets it as the sticker view's
 * background or adds it as a new DrawableSticker, depending on the activity's isBackgroundMode
 * flag at the moment of the click.
 */
package app.eldavio.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.sticker.DrawableSticker;
import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

import java.io.IOException;
import java.io.InputStream;

public class AssetBackgroundListener implements View.OnClickListener {
    public final String assetPath;
    public final MakeCardActivity.ImageAdapter owner;

    public AssetBackgroundListener(MakeCardActivity.ImageAdapter owner, String assetPath) {
        this.owner = owner;
        this.assetPath = assetPath;
    }

    @Override
    public void onClick(View view) {
        // try-with-resources closes the stream after whichever branch runs; an IOException from
        // open is only printed, leaving the background and the stickers unchanged.
        try (InputStream in = owner.cardActivity.getAssets().open(assetPath)) {
            if (owner.cardActivity.isBackgroundMode) {
                owner.cardActivity.stickerView.setBackground(Drawable.createFromStream(in, null));
            } else
                owner.cardActivity.stickerView.addSticker(new DrawableSticker(Drawable.createFromStream(in, null)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
