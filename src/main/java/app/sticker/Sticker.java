package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the card: its drawable, placed on the view through its own matrix.
 */
public abstract class Sticker {
  public final Matrix matrix = new Matrix();

  public abstract Drawable getDrawable();

  public abstract int getWidth();

  public abstract int getHeight();

  public void setAlpha(int alpha) {
    getDrawable().setAlpha(alpha);
  }

  public void draw(Canvas canvas) {
    canvas.save();
    canvas.concat(matrix);
    getDrawable().setBounds(0, 0, getWidth(), getHeight());
    getDrawable().draw(canvas);
    canvas.restore();
  }
}
