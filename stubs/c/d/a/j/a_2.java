// Stand-in for the colour picker library's colour-chosen listener.
package c.d.a.j;

import android.content.DialogInterface;

public class a_2 {
    public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
    }
}
