/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them over the
 * background with later ones on top. Touches select, drag and zoom the selected sticker.
 * onTouchEvent uses points and contains to decide what a press hits, and passes a zoom gesture's
 * events to zoomListener. save renders the same list into a JPEG file without the selection
 * marker.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers over its background; a press selects a sticker, a drag moves it, and a press on
 * the current sticker's zoom corner (bottom right) hands the gesture to a StickerZoomListener.
 */
public class StickerView extends View {

  public interface StickerOperationListener {
  }

  public final List<Sticker> stickers = new ArrayList<>();
  public final StickerTouchListener zoomListener = new StickerZoomListener();
  public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final float cornerRadius;
  public Sticker currentSticker;
  public StickerOperationListener onStickerOperationListener;
  public boolean locked, constrained, zooming;
  public float lastX, lastY;

  public StickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Hit radius of the zoom corner in pixels: 16 dp, so 32 px at density 2; onDraw draws the
    // marker at half of it.
    cornerRadius = 16 * context.getResources().getDisplayMetrics().density;
    cornerPaint.setColor(Color.GRAY);
  }

  public Sticker getCurrentSticker() {
    return currentSticker;
  }

  /** Adds the sticker in the middle of the view and selects it. */
  public void addSticker(Sticker sticker) {
    // Centring uses the view's current size, e.g. a 100x50 sticker in a 400x300 view is translated
    // to (150, 125); before layout the size is 0 and the sticker lands at a negative offset.
    sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
    stickers.add(sticker);
    currentSticker = sticker;
    invalidate();
  }

  public void removeAllStickers() {
    stickers.clear();
    currentSticker = null;
    invalidate();
  }

  public int getStickerCount() {
    return stickers.size();
  }

  /** Puts the sticker in the current one's place. */
  public void replace(Sticker sticker) {
    // With no current sticker, indexOf(null) finds nothing and the call does nothing; otherwise
    // the new sticker takes over the old matrix, so it keeps its placement.
    int index = stickers.indexOf(currentSticker);
    if (index < 0) {
      return;
    }
    sticker.matrix.set(currentSticker.matrix);
    stickers.set(index, sticker);
    currentSticker = sticker;
    invalidate();
  }

  /** Locks the stickers against touch. */
  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  /** Keeps moved stickers' centres inside the view. */
  public void setConstrained(boolean constrained) {
    this.constrained = constrained;
  }

  /** Writes the background and the stickers as a JPEG into the file. */
  public void save(File file) {
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // White goes down first because JPEG has no alpha, so transparent areas come out white; the
    // stickers are drawn directly, which leaves out the corner marker.
    canvas.drawColor(Color.WHITE);
    if (getBackground() != null) {
      getBackground().draw(canvas);
    }
    for (Sticker sticker : stickers) {
      sticker.draw(canvas);
    }
    // A write failure is only printed; the caller is not told.
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void setOnStickerOperationListener(StickerOperationListener listener) {
    onStickerOperationListener = listener;
  }

  public StickerOperationListener getOnStickerOperationListener() {
    return onStickerOperationListener;
  }

  /** Scales the current sticker so its zoom corner lies at the finger's distance from its centre. */
  public void zoomCurrentSticker(MotionEvent event) {
    if (currentSticker == null) {
      return;
    }
    float[] p = points(currentSticker);
    // The scale is the finger's distance from the centre over the corner's, applied about the
    // centre: centre (100,100), corner (150,150) and finger (200,200) give 141.4 / 70.7 = 2. Each
    // move measures afresh, so a still finger gives 1, and a zero-size sticker is skipped to avoid
    // dividing by zero.
    float cornerDistance = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    if (cornerDistance > 0) {
      float scale = (float) Math.hypot(event.getX() - p[0], event.getY() - p[1]) / cornerDistance;
      currentSticker.matrix.postScale(scale, scale, p[0], p[1]);
      invalidate();
    }
  }

  public void refresh() {
    invalidate();
  }

  /** The sticker's centre and zoom corner in view coordinates. */
  public float[] points(Sticker sticker) {
    // Returns {centreX, centreY, cornerX, cornerY}: the local centre and bottom right corner
    // mapped through the matrix.
    float[] p = {sticker.getWidth() / 2f, sticker.getHeight() / 2f, sticker.getWidth(), sticker.getHeight()};
    sticker.matrix.mapPoints(p);
    return p;
  }

  public boolean contains(Sticker sticker, float x, float y) {
    Matrix inverse = new Matrix();
    float[] p = {x, y};
    // A matrix that cannot be inverted, such as one scaled to zero, hits nothing; otherwise the
    // touch is mapped back to local coordinates and tested with edges included.
    if (!sticker.matrix.invert(inverse)) {
      return false;
    }
    inverse.mapPoints(p);
    return p[0] >= 0 && p[1] >= 0 && p[0] <= sticker.getWidth() && p[1] <= sticker.getHeight();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (Sticker sticker : stickers) {
      sticker.draw(canvas);
    }
    if (currentSticker != null) {
      float[] p = points(currentSticker);
      canvas.drawCircle(p[2], p[3], cornerRadius / 2, cornerPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning false leaves the gesture to other views and keeps the selection as it is.
    if (locked) {
      return false;
    }
    float x = event.getX(), y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        zooming = false;
        if (currentSticker != null) {
          float[] p = points(currentSticker);
          zooming = Math.hypot(x - p[2], y - p[3]) <= cornerRadius;
        }
        if (zooming) {
          zoomListener.onActionDown(this, event);
        } else {
          currentSticker = null;
          // Scans from the end of the list, which is drawn last and so lies on top, and stops at
          // the first hit; a press on empty space leaves nothing selected.
          for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
            if (contains(stickers.get(i), x, y)) {
              currentSticker = stickers.get(i);
            }
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (zooming) {
          zoomListener.onActionMove(this, event);
        } else if (currentSticker != null) {
          // The delta is measured from the previous event, since lastX and lastY are set after
          // every event, the press included.
          float dx = x - lastX, dy = y - lastY;
          if (constrained) {
            float[] p = points(currentSticker);
            // Only the centre is clamped to the view: with width 400, centre x 390 and dx 30,
            // min(400, 420) = 400 gives dx 10.
            dx = Math.max(0, Math.min(getWidth(), p[0] + dx)) - p[0];
            dy = Math.max(0, Math.min(getHeight(), p[1] + dy)) - p[1];
          }
          currentSticker.matrix.postTranslate(dx, dy);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (zooming) {
          zoomListener.onActionUp(this, event);
        }
        zooming = false;
        break;
    }
    lastX = x;
    lastY = y;
    invalidate();
    return true;
  }
}
