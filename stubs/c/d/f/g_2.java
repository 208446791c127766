// Stand-in for the download library: request builder.
package c.d.f;

public class g_2 {
    public final String a;
    public final String b;
    public final String c;

    public g_2(String url, String dirPath, String fileName) {
        this.a = url;
        this.b = dirPath;
        this.c = fileName;
    }
}
