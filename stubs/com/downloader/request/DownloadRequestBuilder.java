// Stand-in for the download library: request builder.
package com.downloader.request;

/**
 * This builder keeps only these three values; the library's builder also offers setters for
 * headers, tag and timeouts.
 */
public class DownloadRequestBuilder {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
