/*
 * Applies one font choice from a dialog: it stores its typeface on MakeCardActivity, closes the
 * dialog, then asks the activity to restyle the sticker.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class FontChooseClickListener implements View.OnClickListener {

    public final MakeCardActivity activity;
    public final Typeface typeface;
    public final Dialog dialog;

    public FontChooseClickListener(MakeCardActivity activity, Typeface typeface, Dialog dialog) {

        this.activity = activity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Set before applyFontToSticker runs, so any read of stickerTypeface in that call sees
        // this font.
        activity.stickerTypeface = typeface;
        dialog.cancel();
        activity.applyFontToSticker();
    }
}
