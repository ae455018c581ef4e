// Stand-in for the colour picker library's slider base: a gradient bar whose handle the finger drags from 0 to 1.
package c.d.a.l;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

public abstract class a extends View {
    public c.d.a.c_2 wheel;
    protected int color = Color.WHITE;
    protected float value = 1f;
    private boolean border;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean border) {
        this.border = border;
        invalidate();
    }

    protected abstract float valueOf(int color);

    /** The bar's colour at 0. */
    protected abstract int from(int color);

    /** The bar's colour at 1. */
    protected abstract int to(int color);

    protected abstract void apply(c.d.a.c_2 wheel, float value);

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f, right = getWidth() - r;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(r, 0, right, 0, from(color), to(color), Shader.TileMode.CLAMP));
        canvas.drawRect(r, r / 2, right, r * 1.5f, paint);
        paint.setShader(null);
        float x = r + value * (right - r);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, r, r * 0.6f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, r, r * 0.6f, paint);
        if (border) canvas.drawRect(r, r / 2, right, r * 1.5f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getHeight() / 2f;
        value = Math.max(0f, Math.min(1f, (event.getX() - r) / Math.max(1f, getWidth() - 2 * r)));
        invalidate();
        if (wheel != null) apply(wheel, value);
        return true;
    }
}
