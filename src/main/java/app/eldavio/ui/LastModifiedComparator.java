package app.eldavio.ui;

import com.dorrolia.eldavio.invitation.digitalcard.SavedCardActivity;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator {
    @Override
    public int compare(Object f1, Object f2) {

        // Sorts oldest first. Long.compare avoids the overflow that subtracting two timestamps
        // could cause.
        return Long.compare(((File) f1).lastModified(), ((File) f2).lastModified());
    }

    public LastModifiedComparator(SavedCardActivity.LoadSavedCardsTask loader) {}
}
