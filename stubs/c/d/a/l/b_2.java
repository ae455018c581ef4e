// Stand-in for the colour picker library's alpha slider: clear to the wheel's opaque colour.
package c.d.a.l;

import android.content.Context;
import android.graphics.Color;

public class b_2 extends a {
    public b_2(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int from(int color) {
        return color & 0x00FFFFFF;
    }

    @Override
    protected int to(int color) {
        return color | 0xFF000000;
    }

    @Override
    protected void apply(c.d.a.c_2 wheel, float value) {
        wheel.setAlphaValue(value);
    }
}
