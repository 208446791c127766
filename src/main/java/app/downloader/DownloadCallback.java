package app.downloader;

/**
 * Holds the download listener for the download callback.
 */
public class DownloadCallback implements c.d.c_2 {

    public final DownloadClickListener2 holder;

    public DownloadCallback(DownloadClickListener2 holder)
    {
        this.holder = holder;
    }

}
