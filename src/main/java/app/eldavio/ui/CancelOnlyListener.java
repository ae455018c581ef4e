/*
 * Dialog button handler that cancels its dialog whatever button index is passed; the constructor
 * argument is ignored.
 */
package app.eldavio.ui;

import android.content.DialogInterface;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity;

public class CancelOnlyListener implements DialogInterface.OnClickListener {

    public CancelOnlyListener(MakeCardActivity outer) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
