// Stand-in for the download library: progress listener.
package c.d;

public interface e_2 {
    void a(j progress);
}
