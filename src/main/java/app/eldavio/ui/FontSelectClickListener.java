/*
 * On click, copies its typeface into MakeCardActivity.stickerTypeface, cancels the dialog, and
 * triggers applyFontToSticker.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class FontSelectClickListener implements View.OnClickListener {

    public final MakeCardActivity activity;
    public final Typeface typeface;
    public final Dialog dialog;

    public FontSelectClickListener(MakeCardActivity activity, Typeface typeface, Dialog dialog) {
        this.activity = activity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This assignment must come before applyFontToSticker, which runs after the dialog is
        // cancelled.
        activity.stickerTypeface = typeface;
        dialog.cancel();
        activity.applyFontToSticker();
    }
}
