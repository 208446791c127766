// Stand-in for the download library: progress listener.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
