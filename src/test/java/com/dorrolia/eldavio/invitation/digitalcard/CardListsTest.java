/*
 * Robolectric tests of the template list, the saved-card list and ObjectKey. Saved-card tests copy
 * a bundled template into the MakeCardActivity folder under external storage and give each copy a
 * modification time to fix the order. They then poll the list with rows until its task has filled
 * it or shown a toast, and they tap rows through the images' parent views.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.keys.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardListsTest {
    private final File dir = new File(Environment.getExternalStorageDirectory(), "MakeCardActivity");

    /**
     * Collects every view in the tree with the given id, depth first, the root included.
     */
    private static void find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** Rows' views of the given id, once the loading task has filled the list or shown its toast. */
    private static List<View> rows(Activity a, int id) throws InterruptedException {
        List<View> out = new ArrayList<>();
        // Polls up to 100 times with 50 ms pauses, about five seconds, idling the main looper each
        // round so that what the loading task posts reaches the list.
        for (int i = 0; i < 100 && out.isEmpty() && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            find(a.findViewById(R.id.recycleView), id, out);
            if (out.isEmpty()) Thread.sleep(50);
        }
        return out;
    }

    /**
     * The click goes to the row holding the image, not to the image itself.
     */
    private static Intent tap(Activity a, View image) {
        ((View) image.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private File card(String name, long time) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.copy(new File("src/main/assets/procards/card1.png").toPath(), f.toPath());
        // The modification time decides the card's place in the list.
        f.setLastModified(time);
        return f;
    }

    private static int width(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void templatesListAssetsAndOpenTheEditorOnOne() throws Exception {
        ProfessionalCards a = Robolectric.buildActivity(ProfessionalCards.class).setup().get();
        List<View> images = rows(a, R.id.imageView);
        assertEquals(3, images.size());
        // Thumbnails are half the width of the editor's background from the same card1.png, 45 px
        // against 90.
        assertEquals(45, width((ImageView) images.get(0)));
        // Template rows hide their menu, which the saved rows use for deleting.
        assertEquals(View.GONE, rows(a, R.id.menu_saved).get(0).getVisibility());
        Intent intent = tap(a, images.get(0));
        assertEquals("procards/card1.png", intent.getStringExtra("path"));
        assertEquals(MakeCardActivity.class.getName(), intent.getComponent().getClassName());
        MakeCardActivity editor = Robolectric.buildActivity(MakeCardActivity.class, intent).setup().get();
        assertEquals(90, ((BitmapDrawable) editor.stickerView.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void savedCardsNewestFirstOpenSingleSaved() throws Exception {
        File old = card("old.png", 1_000_000L), recent = card("new.png", 2_000_000L);
        SavedCardActivity a = Robolectric.buildActivity(SavedCardActivity.class).setup().get();
        List<View> images = rows(a, R.id.imageView);
        assertEquals(2, images.size());
        assertEquals(45, width((ImageView) images.get(0)));
        // new.png, modified later at 2,000,000 ms, comes first and old.png second, so the list
        // runs newest first.
        assertEquals(old.getAbsolutePath(), tap(a, images.get(1)).getStringExtra("path"));
        Intent intent = tap(a, images.get(0));
        assertEquals(SingleSavedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(recent.getAbsolutePath(), intent.getStringExtra("path"));
        SingleSavedActivity single = Robolectric.buildActivity(SingleSavedActivity.class, intent).setup().get();
        assertEquals(90, width(single.imageView));
    }

    @Test
    public void missingFolderIsCreatedWithToast() throws Exception {
        // The test starts without the folder; opening the saved list must create it and toast that
        // nothing is saved.
        assertFalse(dir.exists());
        SavedCardActivity a = Robolectric.buildActivity(SavedCardActivity.class).setup().get();
        assertTrue(rows(a, R.id.imageView).isEmpty());
        assertEquals("No Card saved yet .", ShadowToast.getTextOfLatestToast());
        assertTrue(dir.isDirectory());
    }

    @Test
    public void deleteAsksThenYesRemovesFileAndRowNoKeepsThem() throws Exception {
        File old = card("old.png", 1_000_000L), recent = card("new.png", 2_000_000L);
        SavedCardActivity a = Robolectric.buildActivity(SavedCardActivity.class).setup().get();
        // Row 0 is the newest card, new.png, so that is the file each answer affects.
        rows(a, R.id.menu_saved).get(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete ?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recent.exists());
        // No keeps both the file and its row; yes below removes only that file and row.
        assertEquals(2, rows(a, R.id.menu_saved).size());
        rows(a, R.id.menu_saved).get(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recent.exists());
        assertEquals(1, rows(a, R.id.menu_saved).size());
        assertTrue(old.exists());
    }

    @Test
    public void objectKeyFollowsItsObject() throws Exception {
        assertEquals(new ObjectKey(42), new ObjectKey(42));
        assertEquals(new ObjectKey(42).hashCode(), new ObjectKey(42).hashCode());
        assertNotEquals(new ObjectKey(42), new ObjectKey(43));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new ObjectKey(42).updateDiskCacheKey(digest);
        // updateDiskCacheKey must feed exactly the UTF-8 bytes of "42" into the digest, so the two
        // SHA-256 results match.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("42".getBytes(StandardCharsets.UTF_8)), digest.digest());
    }
}
