/*
 * Handles a click on one font entry by saving that typeface on MakeCardActivity, closing the
 * dialog and restyling the sticker.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class FontPickClickListener implements View.OnClickListener {

    public final MakeCardActivity activity;
    public final Typeface typeface;
    public final Dialog dialog;

    public FontPickClickListener(MakeCardActivity activity, Typeface typeface, Dialog dialog) {

        this.activity = activity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Assigned before applyFontToSticker is called, so that call finds the chosen typeface
        // already in place.
        activity.stickerTypeface = typeface;
        dialog.cancel();
        activity.applyFontToSticker();
    }
}
