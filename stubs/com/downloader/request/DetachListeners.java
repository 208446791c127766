// Stand-in for the download library: detaches a cancelled request's listeners (run on the main thread).
package com.downloader.request;

public class DetachListeners implements Runnable {
    public final DownloadRequest request;

    public DetachListeners(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.onProgressListener = null;
        request.onPauseListener = null;
        request.onCancelListener = null;
        request.onDownloadListener = null;
        request.onStartOrResumeListener = null;
    }
}
