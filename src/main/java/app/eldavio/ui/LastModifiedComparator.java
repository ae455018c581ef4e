/*
 * Orders files by lastModified, oldest first; for times 1000 and 2000, compare returns a negative
 * value, so the older file sorts first.
 */
package app.eldavio.ui;

import com.dorrolia.eldavio.invitation.digitalcard.SavedCardActivity;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator<File> {
    @Override
    public int compare(File f1, File f2) {

        // Long.compare is used rather than subtracting and casting the two times.
        return Long.compare(f1.lastModified(), f2.lastModified());
    }

    /**
     * The loader argument is neither stored nor used.
     */
    public LastModifiedComparator(SavedCardActivity.LoadSavedCardsTask loader) {}
}
