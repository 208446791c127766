package app.downloader;

/**
 * Holds the download listener for the start callback.
 */
public class DownloadStartListener implements c.d.b_2 {

    public final DownloadClickListener2 holder;

    public DownloadStartListener(DownloadClickListener2 holder)
    {
        this.holder = holder;
    }

}
