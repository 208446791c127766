package app.downloader;

import com.downloader.OnCancelListener;

/**
 * Holds the download listener for the state callback.
 */
public class DownloadStateListener implements OnCancelListener {

    public final DownloadClickListener2 holder;

    public DownloadStateListener(DownloadClickListener2 holder) {
        this.holder = holder;
    }

}
