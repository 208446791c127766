// Stand-in for the download library: download, main-thread and background executors.
package c.d.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class b_2 {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    };

    /** Runs the downloads. */
    public final ExecutorService b = Executors.newFixedThreadPool(3, DAEMON);
    /** Posts to the main thread. */
    public final Executor d = r -> new Handler(Looper.getMainLooper()).post(r);
    private final Executor background = Executors.newSingleThreadExecutor(DAEMON);

    public Executor a() {
        return background;
    }
}
