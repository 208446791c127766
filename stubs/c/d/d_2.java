// Stand-in for the download library: completion listener.
package c.d;

public interface d_2 {
    void a();
}
