/*
 * Sets the activity's sticker font to the typeface held here, closes the dialog it came from, and
 * has the activity reapply the font.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class FontPreviewClickListener implements View.OnClickListener {

    public final MakeCardActivity activity;
    public final Typeface typeface;
    public final Dialog dialog;

    public FontPreviewClickListener(MakeCardActivity activity, Typeface typeface, Dialog dialog) {
        this.activity = activity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Written ahead of applyFontToSticker so that call can read the new stickerTypeface.
        activity.stickerTypeface = typeface;
        dialog.cancel();
        activity.applyFontToSticker();
    }
}
