package app.sticker;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends g {
  public final Drawable drawable;

  public DrawableSticker(Drawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public Drawable a() {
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
