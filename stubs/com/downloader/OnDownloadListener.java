// Stand-in for the download library: completion listener.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();
}
