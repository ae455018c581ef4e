/*
 * On click, clears the activity's stickerTypeface, cancels the dialog and then calls
 * applyFontToSticker.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class ClearTypefaceListener implements View.OnClickListener {
    public final MakeCardActivity cardActivity;
    public final Dialog dialog;

    public ClearTypefaceListener(MakeCardActivity cardActivity, Dialog dialog) {
        this.cardActivity = cardActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With null, text stickers added later keep the paint's default font, because
        // AddTextStickerListener then skips setTypeface.
        cardActivity.stickerTypeface = null;
        dialog.cancel();
        cardActivity.applyFontToSticker();
    }
}
