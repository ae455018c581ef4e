/*
 * Dismisses the stored dialog on click, without running its cancel listener; the MakeCardActivity
 * argument is not kept.
 */
package app.eldavio.ui;

import android.app.Dialog;
import android.view.View;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class DismissCardDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissCardDialogListener(MakeCardActivity cardActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
