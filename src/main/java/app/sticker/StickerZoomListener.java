/*
 * Zooms a sticker while it is dragged: each move event goes to the StickerView to resize its
 * current sticker, a press does nothing, and on release the card editor's sticker view is redrawn
 * when an operation listener is set.
 */
package app.sticker;

import android.util.Log;
import android.view.MotionEvent;

import com.dorrolia.eldavio.invitation.digitalcard.MakeCardActivity.StickerZoomCallback;

public class StickerZoomListener implements StickerTouchListener {

  @Override
  public void onActionDown(StickerView stickerView, MotionEvent event) {

  }

  @Override
  public void onActionUp(StickerView stickerView, MotionEvent event) {

    // Tell the card editor that zooming has finished.
    if (stickerView.getOnStickerOperationListener() != null) {
      StickerView.StickerOperationListener stickerOperationListener = stickerView.getOnStickerOperationListener();
      // The cast assumes the view's operation listener is a StickerZoomCallback; any other
      // listener type throws ClassCastException here.
      StickerZoomCallback zoomCallback = (StickerZoomCallback) stickerOperationListener;
      Log.d(zoomCallback.makeCardActivity.defaultStickerText, "onStickerZoomFinished");
      zoomCallback.makeCardActivity.stickerView.refresh();
    }
  }

  @Override
  public void onActionMove(StickerView stickerView, MotionEvent event) {
    stickerView.zoomCurrentSticker(event);
  }
}
