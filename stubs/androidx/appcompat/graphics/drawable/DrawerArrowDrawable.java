// Stand-in for AndroidX's DrawerArrowDrawable: three bars that turn as the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float position;

    public DrawerArrowDrawable(Context context) {
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float position) {
        this.position = position;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float s = size;
        canvas.save();
        // Only turns the bars by up to 90 degrees, unlike AndroidX, which morphs them into an
        // arrow.
        canvas.rotate(position * 90, s / 2, s / 2);
        for (int i = 1; i <= 3; i++) {
            canvas.drawLine(s / 6, s * i / 4, s * 5 / 6, s * i / 4, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
