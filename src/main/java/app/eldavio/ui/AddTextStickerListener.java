/*
 * Turns text typed into a dialog into a centred TextSticker on the card's sticker view. Non-empty
 * input closes the dialog and builds the sticker from the activity's current textColor and
 * stickerTypeface; empty input leaves the dialog open and shows a short toast.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.sticker.TextSticker;
import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class AddTextStickerListener implements View.OnClickListener {
    public final MakeCardActivity cardActivity;
    public final EditText textInput;
    public final Dialog dialog;

    public AddTextStickerListener(MakeCardActivity cardActivity, EditText textInput, Dialog dialog) {
        this.cardActivity = cardActivity;
        this.textInput = textInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string is rejected, so whitespace-only input such as "  " passes and
        // becomes a sticker.
        if (textInput.getText() != null && !textInput.getText().toString().isEmpty()) {
            dialog.dismiss();
            TextSticker textSticker = new TextSticker(cardActivity);
            textSticker.text = textInput.getText().toString();
            int color = cardActivity.textColor;
            textSticker.textPaint.setColor(color);
            Typeface typeface = cardActivity.stickerTypeface;
            // A null typeface, as left by ClearTypefaceListener, keeps the paint's default font.
            if (typeface != null) {
                textSticker.textPaint.setTypeface(typeface);
            }
            textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
            // Called only after text, colour, typeface and alignment are all assigned, and before
            // the sticker is added to the view.
            textSticker.build();
            cardActivity.stickerView.addSticker(textSticker);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(cardActivity.getApplicationContext(), "Please enter something", 0).show();
        }
    }
}
