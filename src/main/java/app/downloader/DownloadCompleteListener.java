/*
 * Accepts completion events for a download and does nothing with them; the holder argument is
 * dropped.
 */
package app.downloader;

import com.downloader.OnDownloadListener;

public class DownloadCompleteListener implements OnDownloadListener {

    public DownloadCompleteListener(SongDownloader holder) { }

    @Override
    public void onDownloadComplete() { }

}
