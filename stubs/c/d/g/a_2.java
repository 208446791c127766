// Stand-in for the download library: deletes a partial file.
package c.d.g;

import java.io.File;

public class a_2 implements Runnable {
    public final String a;

    public a_2(int id, String path) {
        this.a = path;
    }

    @Override
    public void run() {
        new File(a).delete();
    }
}
