/*
 * Lets a seek bar set the alpha of the sticker currently selected in the activity's sticker view;
 * starting and stopping a touch do nothing.
 */
package app.eldavio.ui;

import android.widget.SeekBar;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

/**
 * Seek Listener
 */
public class StickerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MakeCardActivity cardActivity;

    public StickerSeekListener(MakeCardActivity cardActivity) {
        this.cardActivity = cardActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Nothing changes when no sticker is selected. Changes with fromUser false are also
        // ignored, so setting the bar's position in code leaves the sticker as it is.
        if (cardActivity.stickerView.getCurrentSticker() != null) {
            if (fromUser) {
                // The progress value is passed straight through as the alpha, so the bar's maximum
                // sets the highest alpha it can reach.
                cardActivity.stickerView.getCurrentSticker().setAlpha(progress);
                // Redraws the view so that the new alpha shows at once.
                cardActivity.stickerView.invalidate();
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
