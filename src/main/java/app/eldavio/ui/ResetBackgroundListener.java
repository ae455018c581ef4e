/*
 * Dialog button handler that resets the card editor. It closes the dialog, hides the text settings
 * and opacity panels, shows the recycler view, removes every sticker and replaces the sticker
 * view's background with the transparent drawable.
 */
package app.eldavio.ui;

import android.content.DialogInterface;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;
import com.dorrolia.eldavio.invitation.digitalcard.R;

public class ResetBackgroundListener implements DialogInterface.OnClickListener {
    public final MakeCardActivity cardActivity;

    public ResetBackgroundListener(MakeCardActivity cardActivity) {
        this.cardActivity = cardActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is closed first, whichever button index is passed, and then the editor state
        // is cleared.
        dialogInterface.cancel();
        cardActivity.textSettingsLayout.setVisibility(View.GONE);
        cardActivity.opacityLayout.setVisibility(View.GONE);
        cardActivity.recyclerView.setVisibility(View.VISIBLE);
        cardActivity.stickerView.removeAllStickers();
        cardActivity.stickerView.setBackground(cardActivity.getResources().getDrawable(R.drawable.transparent));
    }
}
