// Stand-in for the download library: bytes done (a) of total (b).
package c.d;

public class j {
    public long a;
    public long b;

    public j(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
