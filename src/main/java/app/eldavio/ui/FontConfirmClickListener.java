/*
 * Applies the typeface bound at construction: it writes it to the activity's stickerTypeface,
 * cancels the dialog, then calls applyFontToSticker.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class FontConfirmClickListener implements View.OnClickListener {

    public final MakeCardActivity activity;
    public final Typeface typeface;
    public final Dialog dialog;

    public FontConfirmClickListener(MakeCardActivity activity, Typeface typeface, Dialog dialog) {
        this.activity = activity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The field is written first so applyFontToSticker, called last, can read the new
        // typeface.
        activity.stickerTypeface = typeface;
        dialog.cancel();
        activity.applyFontToSticker();
    }
}
