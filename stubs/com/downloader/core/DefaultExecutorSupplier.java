// Stand-in for the download library: download, main-thread and background executors.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DefaultExecutorSupplier {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    };

    /** Runs the downloads. */
    public final ExecutorService downloadTasks = Executors.newFixedThreadPool(3, DAEMON);
    /** Posts to the main thread. */
    public final Executor mainThreadTasks = r -> new Handler(Looper.getMainLooper()).post(r);
    private final Executor backgroundTasks = Executors.newSingleThreadExecutor(DAEMON);

    public Executor forBackgroundTasks() {
        return backgroundTasks;
    }
}
