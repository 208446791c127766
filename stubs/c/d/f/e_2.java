// Stand-in for the download library: detaches a cancelled request's listeners (run on the main thread).
package c.d.f;

public class e_2 implements Runnable {
    public final f_2 a;

    public e_2(f_2 request) {
        this.a = request;
    }

    @Override
    public void run() {
        a.l = null;
        a.m = null;
        a.n = null;
        a.o = null;
        a.p = null;
    }
}
