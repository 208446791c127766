package app.downloader;

import com.downloader.OnStartOrResumeListener;

/**
 * Holds the download listener for the start callback.
 */
public class DownloadStartListener implements OnStartOrResumeListener {

    public final DownloadClickListener2 holder;

    public DownloadStartListener(DownloadClickListener2 holder)
    {
        this.holder = holder;
    }

}
