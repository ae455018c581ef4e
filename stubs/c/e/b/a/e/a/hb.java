// Stand-in for Google's adapter creator (shrunk name c.e.b.a.e.a.hb).
package c.e.b.a.e.a;

public class hb { }
