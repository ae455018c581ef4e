// Stand-in for Google's request parcel (shrunk name c.e.b.a.e.a.gn2); offline makes every Google load fail.
package c.e.b.a.e.a;

public class gn2 {
    public static boolean offline;
}
