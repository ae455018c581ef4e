/*
 * Picks a font for the sticker by saving the typeface on the activity, cancelling the dialog and
 * asking the activity to apply it.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class FontUseClickListener implements View.OnClickListener {

    public final MakeCardActivity activity;
    public final Typeface typeface;
    public final Dialog dialog;

    public FontUseClickListener(MakeCardActivity activity, Typeface typeface, Dialog dialog) {
        this.activity = activity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kept before applyFontToSticker, so the font it reads from stickerTypeface is the one set
        // here.
        activity.stickerTypeface = typeface;
        dialog.cancel();
        activity.applyFontToSticker();
    }
}
