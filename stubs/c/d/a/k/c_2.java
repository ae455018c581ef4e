// Stand-in for the colour picker library's wheel renderer: rings of colour circles, hue by angle, saturation by ring.
package c.d.a.k;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    /** The laid-out circles: x, y, radius, hue, saturation. */
    public final List<float[]> a = new ArrayList<>();
    private final boolean flower;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(c.d.a.c_2.c_3 type) {
        flower = type == c.d.a.c_2.c_3.FLOWER;
    }

    /** Lays out density / 2 rings around the centre; ring i holds density * i / 2 circles, flower circles grow outwards. */
    public void a(float cx, float cy, float radius, int density) {
        a.clear();
        int rings = Math.max(1, density / 2);
        float step = radius / (rings + 0.5f);
        a.add(new float[]{cx, cy, step * (flower ? 0.25f : 0.45f), 0f, 0f});
        for (int i = 1; i <= rings; i++) {
            int count = Math.max(1, density * i / 2);
            float size = step * (flower ? 0.25f + 0.25f * i / rings : 0.45f);
            for (int n = 0; n < count; n++) {
                float hue = 360f * (n + (flower ? (i % 2) * 0.5f : 0f)) / count;
                double angle = Math.toRadians(hue);
                a.add(new float[]{cx + (float) (Math.cos(angle) * step * i), cy + (float) (Math.sin(angle) * step * i),
                        size, hue, (float) i / rings});
            }
        }
    }

    public void a(Canvas canvas, float lightness, float alpha, float[] selected, boolean border) {
        paint.setStrokeWidth(2f);
        for (float[] circle : a) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.HSVToColor(Math.round(alpha * 255), new float[]{circle[3], circle[4], lightness}));
            canvas.drawCircle(circle[0], circle[1], circle[2], paint);
            if (border) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0x40000000);
                canvas.drawCircle(circle[0], circle[1], circle[2], paint);
            }
        }
        if (selected != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(selected[0], selected[1], selected[2] + 3f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(selected[0], selected[1], selected[2], paint);
        }
    }
}
