/*
 * Cancels the stored dialog on click; the activity passed to the constructor is not kept.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(MakeCardActivity cardActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel() also runs any cancel listener set on the dialog, which dismiss() would not.
        dialog.cancel();
    }
}
