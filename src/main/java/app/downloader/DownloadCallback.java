/*
 * Keeps the SongDownloader it was created for, as that download's pause listener.
 */
package app.downloader;

import com.downloader.OnPauseListener;

public class DownloadCallback implements OnPauseListener {

    public final SongDownloader holder;

    public DownloadCallback(SongDownloader holder)
    {
        this.holder = holder;
    }

}
