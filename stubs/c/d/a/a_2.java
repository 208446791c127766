// Stand-in for the download library: holds the executors (a b_2) in b.
package c.d.a;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final Object b = new b_2();

    public static a_2 a() {
        return INSTANCE;
    }
}
