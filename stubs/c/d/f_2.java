// Stand-in for the download library: a listener the app implements without methods.
package c.d;

public interface f_2 {
}
