package app.downloader;

/**
 * Holds the download listener for the state callback.
 */
public class DownloadStateListener implements c.d.f_2 {

    public final DownloadClickListener2 holder;

    public DownloadStateListener(DownloadClickListener2 holder) {
        this.holder = holder;
    }

}
