package app.downloader;

/**
 * Holds the SongDownloader for the state callback.
 */
public class DownloadStateListener implements c.d.f_2 {

    public final SongDownloader holder;

    public DownloadStateListener(SongDownloader holder) {
        this.holder = holder;
    }

}
