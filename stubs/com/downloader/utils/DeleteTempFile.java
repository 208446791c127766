// Stand-in for the download library: deletes a partial file.
package com.downloader.utils;

import java.io.File;

public class DeleteTempFile implements Runnable {
    public final String path;

    public DeleteTempFile(int downloadId, String path) {
        this.path = path;
    }

    @Override
    public void run() {
        new File(path).delete();
    }
}
