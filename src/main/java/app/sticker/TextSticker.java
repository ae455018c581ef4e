/*
 * A sticker drawn from a StaticLayout of its text and sized to that layout. build() must run after
 * text is set, and again after the text, paint or alignment change, because size and drawing read
 * only the stored layout.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
  public String text;
  public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
  // Transparent box behind the text; it holds the sticker's opacity.
  public final Drawable drawable = new GradientDrawable();
  public StaticLayout layout;

  public TextSticker(Context context) {
    textPaint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
  }

  /** Lays the text out and sizes the sticker to it. */
  public void build() {
    // The width is the text's desired width rounded up, and at least 1 so that empty text still
    // gets a valid layout.
    int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)));
    layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width).setAlignment(alignment).build();
  }

  @Override
  public Drawable getDrawable() {
    return drawable;
  }

  @Override
  public int getWidth() {
    return layout.getWidth();
  }

  @Override
  public int getHeight() {
    return layout.getHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    super.setAlpha(alpha);
    // draw paints only the layout, so the opacity shows through textPaint's alpha rather than
    // through the box.
    textPaint.setAlpha(alpha);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    canvas.concat(matrix);
    layout.draw(canvas);
    canvas.restore();
  }
}
