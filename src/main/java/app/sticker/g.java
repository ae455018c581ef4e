package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the card: its drawable, placed on the view through its own matrix.
 */
public abstract class g {
  public final Matrix matrix = new Matrix();

  public abstract Drawable a();

  public abstract int getWidth();

  public abstract int getHeight();

  public void setAlpha(int alpha) {
    a().setAlpha(alpha);
  }

  public void draw(Canvas canvas) {
    canvas.save();
    canvas.concat(matrix);
    a().setBounds(0, 0, getWidth(), getHeight());
    a().draw(canvas);
    canvas.restore();
  }
}
