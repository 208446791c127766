package app.downloader;

/**
 * Holds the SongDownloader for the download callback.
 */
public class DownloadCallback implements c.d.c_2 {

    public final SongDownloader holder;

    public DownloadCallback(SongDownloader holder)
    {
        this.holder = holder;
    }

}
