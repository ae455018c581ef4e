// Stand-in for the colour picker library's OK listener: hands the wheel's colour on.
package c.d.a.j;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.c_4.getSelectedColor();
        Integer[] allColors = builder.p.clone();
        allColors[builder.b(builder.p)] = color;
        listener.a(dialog, color, allColors);
    }
}
