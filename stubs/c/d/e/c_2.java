// Stand-in for the download library: downloads one request into its partial file, then renames it.
package c.d.e;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import c.d.f.f_2;
import c.d.j;
import c.d.k;

public class c_2 implements Runnable {
    public final f_2 a;

    public c_2(f_2 request) {
        this.a = request;
    }

    @Override
    public void run() {
        Executor main = ((c.d.a.b_2) c.d.a.a_2.a().b).d;
        if (a.s == k.CANCELLED) {
            return;
        }
        a.s = k.RUNNING;
        String partial = b.v.O.c(a.c_4, a.d);
        try {
            new File(a.c_4).mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(a.b).openConnection();
            final long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    // a cancel sets CANCELLED before it interrupts this thread
                    if (a.s == k.CANCELLED) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    final j progress = new j(done, total);
                    // the listener is read on the main thread, so a detached one gets nothing
                    main.execute(() -> {
                        if (a.l != null) {
                            a.l.a(progress);
                        }
                    });
                }
            }
            if (a.s != k.CANCELLED) {
                if (!new File(partial).renameTo(new File(a.c_4, a.d))) {
                    throw new IOException("rename failed: " + partial);
                }
                a.s = k.COMPLETED;
            }
        } catch (IOException e) {
            if (a.s != k.CANCELLED) {
                a.s = k.FAILED;
            }
        }
        if (a.s == k.CANCELLED) {
            // the cancel's own delete may have run before this thread wrote the file
            new File(partial).delete();
            return;
        }
        b_2.a().b.remove(a.q);
        if (a.s == k.COMPLETED) {
            main.execute(() -> {
                if (a.o != null) {
                    a.o.a();
                }
            });
        }
    }
}
