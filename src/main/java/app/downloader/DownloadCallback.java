package app.downloader;

import com.downloader.OnPauseListener;

/**
 * Holds the download listener for the download callback.
 */
public class DownloadCallback implements OnPauseListener {

    public final DownloadClickListener2 holder;

    public DownloadCallback(DownloadClickListener2 holder)
    {
        this.holder = holder;
    }

}
