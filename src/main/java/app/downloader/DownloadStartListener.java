package app.downloader;

/**
 * Holds the SongDownloader for the start callback.
 */
public class DownloadStartListener implements c.d.b_2 {

    public final SongDownloader holder;

    public DownloadStartListener(SongDownloader holder)
    {
        this.holder = holder;
    }

}
