// Stand-in for the colour picker library's lightness slider: black to the wheel's colour at full lightness.
package c.d.a.l;

import android.content.Context;
import android.graphics.Color;

public class c_2 extends a {
    public c_2(Context context) {
        super(context);
    }

    private static float[] hsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    @Override
    protected float valueOf(int color) {
        return hsv(color)[2];
    }

    @Override
    protected int from(int color) {
        return Color.BLACK;
    }

    @Override
    protected int to(int color) {
        float[] hsv = hsv(color);
        hsv[2] = 1f;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void apply(c.d.a.c_2 wheel, float value) {
        wheel.setLightness(value);
    }
}
