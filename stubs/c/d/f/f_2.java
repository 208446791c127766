// Stand-in for the download library: one download request and its listeners.
package c.d.f;

import java.util.concurrent.Future;

public class f_2 {
    public String b;
    public String c_4;
    public String d;
    public int e;
    public Future<?> f;
    public c.d.e_2 l;
    public c.d.c_2 m;
    public c.d.f_2 n;
    public c.d.d_2 o;
    public c.d.b_2 p;
    public int q;
    public volatile c.d.k s;

    public f_2(g_2 builder) {
        this.b = builder.a;
        this.c_4 = builder.b;
        this.d = builder.c;
    }
}
