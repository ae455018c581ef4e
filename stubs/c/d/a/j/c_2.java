// Stand-in for the colour picker library's dialog builder: the wheel and its optional parts in an AlertDialog.
package c.d.a.j;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

public class c_2 {
    public AlertDialog.Builder a;
    public LinearLayout b;
    public c.d.a.c_2 c_4;
    public c.d.a.l.c_2 d;
    public c.d.a.l.b_2 e;
    public EditText f_3;
    public LinearLayout g;
    public boolean h = true;
    public boolean i = false;
    public boolean j = true;
    public boolean k = false;
    public boolean l = false;
    public int m = 1;
    public Integer[] p = {null, null, null, null, null};

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        b.setPadding(padding, padding, padding, 0);
        c_4 = new c.d.a.c_2(context);
        b.addView(c_4, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        a.setView(b);
    }

    /** The colour at the start index, white if there is none. */
    public int a(Integer[] colors) {
        Integer color = colors.length == 0 ? null : colors[b(colors)];
        return color == null ? Color.WHITE : color;
    }

    /** The index of the last colour before the first empty entry, 0 if there is none. */
    public int b(Integer[] colors) {
        int index = 0;
        while (index + 1 < colors.length && colors[index + 1] != null) {
            index++;
        }
        return index;
    }

    public static int a(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
