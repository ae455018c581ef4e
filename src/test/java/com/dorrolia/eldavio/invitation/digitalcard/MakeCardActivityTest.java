/*
 * Drives the card editor through Robolectric. open builds the activity and waits for its strip
 * adapter. The helpers click ids, answer the latest alert, tap strip rows and send single
 * MotionEvents straight to views. Each step idles the main looper so posted work settles before
 * the checks.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.sticker.DrawableSticker;
import app.sticker.Sticker;
import app.sticker.StickerView;
import app.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class MakeCardActivityTest {
    MakeCardActivity a;
    StickerView v;

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    void open(Intent intent) {
        a = Robolectric.buildActivity(MakeCardActivity.class, intent).setup().get();
        v = a.stickerView;
        // Waits up to 500 rounds of 10 ms, about five seconds, with an idle after each, until
        // imageAdapter is set.
        for (int n = 0; n < 500 && a.imageAdapter == null; n++, idle()) LockSupport.parkNanos(10_000_000);
    }

    void click(int id) { a.findViewById(id).performClick(); idle(); }

    void answer(int button) { getLatestAlertDialog().getButton(button).performClick(); idle(); }

    /**
     * Row i is the i-th child of the view two levels under the list's first child.
     */
    void tapRow(int i) { ((ViewGroup) ((ViewGroup) a.recyclerView.getChildAt(0)).getChildAt(0)).getChildAt(i).performClick(); }

    /**
     * The event has down time and event time 0 and no meta state; idling after dispatch lets
     * posted work run.
     */
    static void touch(View t, int action, float x, float y) { t.dispatchTouchEvent(obtain(0, 0, action, x, y, 0)); idle(); }

    TextSticker addText(String text) {
        click(R.id.text);
        Dialog d = getLatestDialog();
        ((EditText) d.findViewById(R.id.editText)).setText(text);
        d.findViewById(R.id.add).performClick();
        return (TextSticker) v.getCurrentSticker();
    }

    Sticker addLogo() {
        open(null);
        click(R.id.logos);
        tapRow(0);
        return v.getCurrentSticker();
    }

    @Test
    public void stripsListAssetsAndTapsSetBackgroundOrAddSticker() {
        open(null);
        assertEquals("[backgrounds/background3.png, procards/card1.png, procards/card2.png, procards/card3.png]",
                a.imageAdapter.paths.subList(2, 6).toString());
        // By the list above, row 4 is procards/card2.png, and it becomes the background bitmap.
        tapRow(4);
        assertTrue(v.getBackground() instanceof BitmapDrawable);
        click(R.id.shapes);
        assertEquals(Arrays.asList("shapes/shape1.png", "shapes/shape2.png"), a.imageAdapter.paths);
        tapRow(1);
        Sticker shape = v.getCurrentSticker();
        assertTrue(shape instanceof DrawableSticker);
        shape.setAlpha(200);
        click(R.id.duplicate);
        v.getCurrentSticker().setAlpha(50);
        // Changing the copy's alpha leaves the original at 200, so duplicate gives the copy its
        // own drawable state.
        assertEquals(200, shape.getDrawable().getAlpha());
        // A path extra makes the editor open with that card as the background.
        open(new Intent().putExtra("path", "procards/card2.png"));
        assertTrue(v.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void textAddEditAndDuplicate() {
        open(null);
        a.textColor = Color.RED;
        a.stickerTypeface = Typeface.MONOSPACE;
        TextSticker s = addText("Hello");
        // A new text sticker takes the editor's textColor and stickerTypeface and is centred.
        assertEquals(Arrays.asList("Hello", Layout.Alignment.ALIGN_CENTER, Color.RED, Typeface.MONOSPACE),
                Arrays.asList(s.text, s.alignment, s.textPaint.getColor(), s.textPaint.getTypeface()));
        click(R.id.edit);
        Dialog d = getLatestDialog();
        EditText field = d.findViewById(R.id.editText);
        assertEquals("Hello", field.getText().toString());
        field.setText("");
        d.findViewById(R.id.add).performClick();
        assertEquals("Please enter something", getTextOfLatestToast());
        assertTrue(d.isShowing());
        field.setText("Bye");
        d.findViewById(R.id.add).performClick();
        assertEquals("Bye", ((TextSticker) v.getCurrentSticker()).text);
        // Editing replaces the sticker but keeps its matrix, so it stays where it was.
        assertEquals(s.matrix, v.getCurrentSticker().matrix);
        click(R.id.duplicate);
        assertEquals("Bye", ((TextSticker) v.getCurrentSticker()).text);
        assertEquals(2, v.getStickerCount());
        ShadowToast.reset();
        v.removeAllStickers();
        click(R.id.edit);
        click(R.id.duplicate);
        // With nothing selected, edit and duplicate each show a toast, two toasts in all.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please select a sticker .", getTextOfLatestToast());
    }

    @Test
    public void fontsBecomeStickerTypeface() {
        open(null);
        TextSticker s = addText("Hi");
        for (int id : new int[]{R.id.font1, R.id.font2, R.id.font3, R.id.font4, R.id.font5, R.id.font6, R.id.font7, R.id.font8, R.id.font9, R.id.font10}) {
            click(R.id.fontStyle);
            TextView row = getLatestDialog().findViewById(id);
            row.performClick();
            // Each font row sets stickerTypeface to its own typeface, applies it to the selected
            // sticker and closes the dialog; the font row below clears it to null.
            assertSame(row.getTypeface(), a.stickerTypeface);
            assertSame(a.stickerTypeface, s.textPaint.getTypeface());
            assertFalse(getLatestDialog().isShowing());
        }
        assertEquals("Font selected", getTextOfLatestToast());
        click(R.id.fontStyle);
        getLatestDialog().findViewById(R.id.font).performClick();
        assertNull(a.stickerTypeface);
        click(R.id.fontStyle);
        getLatestDialog().findViewById(R.id.done).performClick();
        assertFalse(getLatestDialog().isShowing());
    }

    int pick(int button, float fx) {
        click(R.id.textColor);
        // Touches the dialog's first child at fx of its width, halfway down, answers with the
        // given button and returns that view's selected colour.
        c.d.a.c_2 wheel = (c.d.a.c_2) ((ViewGroup) shadowOf(getLatestAlertDialog()).getView()).getChildAt(0);
        touch(wheel, ACTION_DOWN, wheel.getWidth() * fx, wheel.getHeight() / 2f);
        answer(button);
        return wheel.getSelectedColor();
    }

    @Test
    public void colourOkColoursTextAndCancelKeepsIt() {
        open(null);
        TextSticker s = addText("Hi");
        int picked = pick(BUTTON_POSITIVE, 0.95f);
        // Touching near the other end gives a different colour, and Cancel leaves both textColor
        // and the sticker at the colour OK chose.
        assertNotEquals(picked, pick(BUTTON_NEGATIVE, 0.05f));
        assertEquals(Arrays.asList(picked, picked), Arrays.asList(a.textColor, s.textPaint.getColor()));
    }

    @Test
    public void opacityPanelFollowsAndChangesAlpha() {
        Sticker logo = addLogo();
        logo.setAlpha(100);
        click(R.id.opacity);
        assertEquals(View.VISIBLE, a.opacityLayout.getVisibility());
        // The panel opens with the seek bar at the sticker's alpha, and moving the bar sets the
        // alpha to its progress.
        assertEquals(100, a.opacitySeekBar.getProgress());
        touch(a.opacitySeekBar, ACTION_DOWN, a.opacitySeekBar.getWidth() * 0.8f, 5);
        assertTrue(a.opacitySeekBar.getProgress() > 150);
        assertEquals(a.opacitySeekBar.getProgress(), logo.getDrawable().getAlpha());
        click(R.id.opacityOkBtn);
        assertEquals(View.GONE, a.opacityLayout.getVisibility());
        assertEquals(View.VISIBLE, a.textSettingsLayout.getVisibility());
    }

    @Test
    public void touchSelectsDragsZoomsKeepsInsideUnlessLocked() {
        Sticker logo = addLogo();
        // A press at (1, 1) misses the centred logo and clears the selection.
        touch(v, ACTION_DOWN, 1, 1);
        assertNull(v.getCurrentSticker());
        float[] p = v.points(logo);
        touch(v, ACTION_DOWN, p[0], p[1]);
        assertSame(logo, v.getCurrentSticker());
        // Because the press set the last position, a move of (10, 5) shifts the centre by exactly
        // that.
        touch(v, ACTION_MOVE, p[0] + 10, p[1] + 5);
        assertArrayEquals(new float[]{p[0] + 10, p[1] + 5}, Arrays.copyOf(v.points(logo), 2), 0.01f);
        p = v.points(logo);
        touch(v, ACTION_DOWN, p[2], p[3]);
        // The finger goes to the point past the corner at twice its distance from the centre, so
        // the logo scales by 2 and mapRadius(1) gives 2.
        touch(v, ACTION_MOVE, 2 * p[2] - p[0], 2 * p[3] - p[1]);
        assertEquals(2, logo.matrix.mapRadius(1), 0.01f);
        touch(v, ACTION_UP, 2 * p[2] - p[0], 2 * p[3] - p[1]);
        // Release ends the zoom, and the zoom listener logs onStickerZoomFinished under the tag
        // Sticker.
        assertEquals("onStickerZoomFinished", ShadowLog.getLogsForTag("Sticker").get(0).msg);
        p = v.points(logo);
        touch(v, ACTION_DOWN, p[0], p[1]);
        // A 5000 px drag leaves the centre at the view's right edge, so the editor's view is
        // constrained.
        touch(v, ACTION_MOVE, p[0] + 5000, p[1]);
        assertEquals(v.getWidth(), v.points(logo)[0], 0.01f);
        v.setLocked(true);
        touch(v, ACTION_DOWN, 1, 1);
        assertSame(logo, v.getCurrentSticker());
    }

    @Test
    public void cleanYesEmptiesCardNoKeepsItAndBackLeavesEmptyCard() {
        addLogo();
        click(R.id.background);
        tapRow(0);
        click(R.id.clean);
        // No keeps the sticker and the bitmap background; yes removes both.
        answer(BUTTON_NEGATIVE);
        assertEquals(1, v.getStickerCount());
        assertTrue(v.getBackground() instanceof BitmapDrawable);
        click(R.id.clean);
        answer(BUTTON_POSITIVE);
        assertEquals(0, v.getStickerCount());
        assertFalse(v.getBackground() instanceof BitmapDrawable);
        // With an empty card, back finishes at once without asking.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backNoLeavesAndSaveWritesJpegAndOpensIt() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "MakeCardActivity");
        addLogo();
        // With a sticker on the card, back asks first, and No leaves without saving.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        answer(BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        addLogo();
        click(R.id.save);
        answer(BUTTON_POSITIVE);
        // Saving without the storage permission requests it with code 1 and writes no folder.
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertFalse(dir.exists());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onBackPressed();
        // Back on a filled card now takes two yes answers before the saved card opens.
        answer(BUTTON_POSITIVE);
        answer(BUTTON_POSITIVE);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleSavedActivity.class.getName(), next.getComponent().getClassName());
        File card = new File(next.getStringExtra("path"));
        assertEquals(dir, card.getParentFile());
        // The name is Card-, then ten date characters and eight time characters made of digits and
        // dashes, ending in .jpg.
        assertTrue(card.getName().matches("Card-[\\d-]{10} [\\d-]{8}\\.jpg"));
        try (FileInputStream in = new FileInputStream(card)) {
            // 0xFFD8 is the JPEG start-of-image marker, so the file holds JPEG data.
            assertEquals(0xFFD8, in.read() << 8 | in.read());
        }
        assertTrue(a.isFinishing());
    }
}
