/*
 * Receives the press, moves and release of a zoom gesture from StickerView, together with that
 * view.
 */
package app.sticker;

import android.view.MotionEvent;

public interface StickerTouchListener {
  void onActionDown(StickerView stickerView, MotionEvent event);

  void onActionMove(StickerView stickerView, MotionEvent event);

  void onActionUp(StickerView stickerView, MotionEvent event);
}
