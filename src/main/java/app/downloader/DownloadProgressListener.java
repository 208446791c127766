/*
 * Shows a download's progress on the fragment as a percent bar and a formatted byte count, and
 * turns the bar determinate.
 */
package app.downloader;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import format.ByteCountFormatter;

public class DownloadProgressListener implements OnProgressListener {

    public final SongDownloader holder;

    public DownloadProgressListener(SongDownloader holder)
    {
        this.holder = holder;
    }

    @Override
    public void onProgress(Progress progress)
    {
        // Multiplying before dividing keeps whole-percent precision. For example, 2,500,000 of
        // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
        long currentProgress = (progress.currentBytes * 100) / progress.totalBytes;
        holder.fragment.progressBar.setProgress((int) currentProgress);
        holder.fragment.progressText.setText(ByteCountFormatter.format(progress.currentBytes) + "/" + ByteCountFormatter.format(progress.totalBytes));
        holder.fragment.progressBar.setIndeterminate(false);
    }

}
