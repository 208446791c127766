// Stand-in for the download library: downloads one request into its partial file, then renames it.
package com.downloader.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.Utils;

public class DownloadRunnable implements Runnable {
    public final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        Executor main = Core.getInstance().executorSupplier.mainThreadTasks;
        if (request.status == Status.CANCELLED) {
            return;
        }
        request.status = Status.RUNNING;
        String partial = Utils.getTempPath(request.dirPath, request.fileName);
        try {
            new File(request.dirPath).mkdirs();
            // This stub always requests the whole file with no Range header, whereas the library
            // resumes a partial file from where it stopped.
            HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
            final long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    // a cancel sets CANCELLED before it interrupts this thread
                    if (request.status == Status.CANCELLED) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    final Progress progress = new Progress(done, total);
                    // the listener is read on the main thread, so a detached one gets nothing
                    main.execute(() -> {
                        if (request.onProgressListener != null) {
                            request.onProgressListener.onProgress(progress);
                        }
                    });
                }
            }
            if (request.status != Status.CANCELLED) {
                if (!new File(partial).renameTo(new File(request.dirPath, request.fileName))) {
                    throw new IOException("rename failed: " + partial);
                }
                request.status = Status.COMPLETED;
            }
        } catch (IOException e) {
            // A failure only sets FAILED here; the library would also pass the error to the
            // listener's onError.
            if (request.status != Status.CANCELLED) {
                request.status = Status.FAILED;
            }
        }
        if (request.status == Status.CANCELLED) {
            // the cancel's own delete may have run before this thread wrote the file
            new File(partial).delete();
            return;
        }
        DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
        if (request.status == Status.COMPLETED) {
            main.execute(() -> {
                if (request.onDownloadListener != null) {
                    request.onDownloadListener.onDownloadComplete();
                }
            });
        }
    }
}
