// Stand-in for the colour picker library's dimension ids.
package c.d.a;

import com.dorrolia.eldavio.invitation.digitalcard.R;

public final class f {
    public static final int default_slider_height = R.dimen.default_slider_height;
}
