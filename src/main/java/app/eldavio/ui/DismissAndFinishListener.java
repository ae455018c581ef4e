/*
 * On click, dismisses the dialog and then finishes the activity; the ListenerHolder argument is
 * not stored.
 */
package app.eldavio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DismissAndFinishListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public DismissAndFinishListener(ListenerHolder outer, Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the activity that owns its window is finished.
        dialog.dismiss();
        activity.finish();
    }
}
