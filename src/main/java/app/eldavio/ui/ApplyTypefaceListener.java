/*
 * On click, stores the typeface chosen in a font dialog as the activity's stickerTypeface, cancels
 * the dialog and then calls applyFontToSticker.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class ApplyTypefaceListener implements View.OnClickListener {
    public final MakeCardActivity cardActivity;
    public final Typeface typeface;
    public final Dialog dialog;

    public ApplyTypefaceListener(MakeCardActivity cardActivity, Typeface typeface, Dialog dialog) {
        this.cardActivity = cardActivity;
        this.typeface = typeface;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Set first, so the following applyFontToSticker call and any text sticker that
        // AddTextStickerListener adds later both use this typeface.
        cardActivity.stickerTypeface = typeface;
        dialog.cancel();
        cardActivity.applyFontToSticker();
    }
}
