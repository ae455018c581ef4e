// Stand-in for Google's native ad (shrunk name c.e.b.a.e.a.x4): a plain test ad with text assets, no icon.
package c.e.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.e.b.a.a.r;
import c.e.b.a.a.v.j;

public class x4 extends j {
    public a_2 c_4;

    public static class a_2 {
        public Drawable b;
    }

    @Override public void a() { }
    @Override public String b() { return "Test advertiser"; }
    @Override public String c() { return "Test ad body"; }
    @Override public String d() { return "Open"; }
    @Override public String e() { return "Test ad"; }
    @Override public String f() { return null; }
    @Override public Double g() { return null; }
    @Override public String h() { return null; }
    @Override public r i() { return new r(); }
}
