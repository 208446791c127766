/*
 * Keeps the SongDownloader it was created for, as that download's cancel listener.
 */
package app.downloader;

import com.downloader.OnCancelListener;

public class DownloadStateListener implements OnCancelListener {

    public final SongDownloader holder;

    public DownloadStateListener(SongDownloader holder) {
        this.holder = holder;
    }

}
