// Stand-in for Google's ad error (shrunk name c.e.b.a.a.a_2).
package c.e.b.a.a;

public class a_2 { }
