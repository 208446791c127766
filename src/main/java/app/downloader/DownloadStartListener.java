/*
 * Keeps the SongDownloader it was created for, as that download's start or resume listener.
 */
package app.downloader;

import com.downloader.OnStartOrResumeListener;

public class DownloadStartListener implements OnStartOrResumeListener {

    public final SongDownloader holder;

    public DownloadStartListener(SongDownloader holder)
    {
        this.holder = holder;
    }

}
