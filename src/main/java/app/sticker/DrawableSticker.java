/*
 * Wraps one drawable as a sticker and takes its size from the drawable's intrinsic size, which is
 * -1 for drawables that have none.
 */
package app.sticker;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
  public final Drawable drawable;

  public DrawableSticker(Drawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public Drawable getDrawable() {
    return drawable;
  }

  @Override
  public int getWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public int getHeight() {
    return drawable.getIntrinsicHeight();
  }
}
