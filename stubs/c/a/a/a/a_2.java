// Stand-in for the shrunk string helper c.a.a.a.a_2: a StringBuilder that starts with the given text.
package c.a.a.a;

public class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
