// Stand-in for the download library: the partial file's path.
package b.v;

import java.io.File;

public class O {
    /** Path of the partial file for a download of name into dir. */
    public static String c(String dir, String name) {
        return dir + File.separator + name + ".temp";
    }
}
