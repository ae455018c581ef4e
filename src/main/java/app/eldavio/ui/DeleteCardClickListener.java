/*
 * Asks the user to confirm deleting a saved card and, on Yes, removes the file and its path from
 * both the adapter and the activity. The dialog is built on the adapter's activity and closes on
 * No or Back without changing anything.
 */
package app.eldavio.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorrolia.eldavio.invitation.digitalcard.R;
import com.dorrolia.eldavio.invitation.digitalcard.SavedCardActivity;

import java.io.File;

public class DeleteCardClickListener implements View.OnClickListener {

    public final SavedCardActivity.SavedCardsAdapter host;
    public final String path;

    public DeleteCardClickListener(SavedCardActivity.SavedCardsAdapter host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.host.activity);
        builder.setMessage("Would you like to delete this Card ?.");
        Drawable icon = this.host.activity.getResources().getDrawable(R.drawable.logo);
        builder.setIcon(icon);
        builder.setTitle("Delete ?");
        builder.setCancelable(true);
        // Cancels the dialog first, then deletes, so the dialog is closed even if deletion throws.
        DialogInterface.OnClickListener onYes = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                File savedCard = new File(path);
                // If the file is already gone, neither list is touched and the row stays in the
                // list.
                if (savedCard.exists()) {
                    try {
                        savedCard.getAbsoluteFile().delete();
                        // The same path string is removed from the adapter's paths and the
                        // activity's cardPaths, and notifyDataSetChanged runs last so the list
                        // redraws from both updated lists.
                        host.paths.remove(path);
                        host.activity.cardPaths.remove(path);
                        host.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        builder.setPositiveButton("Yes", onYes);
        DialogInterface.OnClickListener onNo = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        };
        builder.setNegativeButton("No", onNo);
        builder.create().show();
    }
}
