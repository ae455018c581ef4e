/*
 * On click, makes the typeface held by this listener the activity's stickerTypeface, cancels the
 * dialog, then calls applyFontToSticker.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class ConfirmTypefaceListener implements View.OnClickListener {
    public final MakeCardActivity cardActivity;
    public final Typeface typeface;
    public final Dialog dialog;

    public ConfirmTypefaceListener(MakeCardActivity cardActivity, Typeface typeface, Dialog dialog) {
        this.cardActivity = cardActivity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Assigned before applyFontToSticker runs; text stickers that AddTextStickerListener adds
        // afterwards also pick it up.
        cardActivity.stickerTypeface = typeface;
        dialog.cancel();
        cardActivity.applyFontToSticker();
    }
}
