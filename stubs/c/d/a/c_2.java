// Stand-in for the colour picker library's wheel view: a touch picks the nearest circle's hue and saturation.
package c.d.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.k.w;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends View {
    public enum c_3 { FLOWER, CIRCLE }

    private c.d.a.k.c_2 renderer = new c.d.a.k.c_2(c_3.FLOWER);
    private int density = 10;
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;
    private float[] selected;
    private boolean border;
    private final List<e> listeners = new ArrayList<>();
    private c.d.a.l.c_2 lightnessSlider;
    private c.d.a.l.b_2 alphaSlider;
    private EditText colorEdit;
    private LinearLayout preview;
    private int previewIndex;

    public c_2(Context context) {
        super(context);
    }

    public void setRenderer(c.d.a.k.c_2 renderer) {
        this.renderer = renderer;
        layoutCircles();
    }

    public void setDensity(int density) {
        this.density = density;
        layoutCircles();
    }

    public void a(e listener) {
        listeners.add(listener);
    }

    public void a(Integer[] colors, int index) {
        if (index < colors.length && colors[index] != null) {
            Color.colorToHSV(colors[index], hsv);
            alpha = Color.alpha(colors[index]) / 255f;
            layoutCircles();
        }
    }

    public void setShowBorder(boolean border) {
        this.border = border;
        invalidate();
    }

    public void setLightnessSlider(c.d.a.l.c_2 slider) {
        lightnessSlider = slider;
        slider.wheel = this;
    }

    public void setAlphaSlider(c.d.a.l.b_2 slider) {
        alphaSlider = slider;
        slider.wheel = this;
    }

    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
        colorEdit.setVisibility(VISIBLE);
    }

    public void a(LinearLayout preview, int index) {
        this.preview = preview;
        previewIndex = index;
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        changed();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed();
    }

    private void changed() {
        int color = getSelectedColor();
        if (lightnessSlider != null) lightnessSlider.setColor(color);
        if (alphaSlider != null) alphaSlider.setColor(color);
        if (colorEdit != null) colorEdit.setText(w.a(color, alphaSlider != null));
        if (preview != null && previewIndex < preview.getChildCount()) {
            ((ImageView) preview.getChildAt(previewIndex).findViewById(g.image_preview)).setImageDrawable(new ColorDrawable(color));
        }
        for (e listener : listeners) listener.a(color);
        invalidate();
    }

    /** Lays the circles out for the current size and marks the one nearest the current colour. */
    private void layoutCircles() {
        if (getWidth() == 0) return;
        float size = Math.min(getWidth(), getHeight());
        renderer.a(getWidth() / 2f, getHeight() / 2f, size / 2f - 4f, density);
        double hue = Math.toRadians(hsv[0]);
        selected = nearest((float) (hsv[1] * Math.cos(hue)), (float) (hsv[1] * Math.sin(hue)), false);
        invalidate();
    }

    /** The circle nearest the point, on screen or on the unit disk of hue and saturation. */
    private float[] nearest(float x, float y, boolean onScreen) {
        float[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (float[] circle : renderer.a) {
            double hue = Math.toRadians(circle[3]);
            double distance = onScreen ? Math.hypot(circle[0] - x, circle[1] - y)
                    : Math.hypot(circle[4] * Math.cos(hue) - x, circle[4] * Math.sin(hue) - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = circle;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) size = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutCircles();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.a(canvas, hsv[2], alpha, selected, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] circle = nearest(event.getX(), event.getY(), true);
        if (circle != null && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            selected = circle;
            hsv[0] = circle[3];
            hsv[1] = circle[4];
            changed();
        }
        return true;
    }
}
