package app.downloader;

import c.h.bb;

public class DownloadProgressListener implements c.d.e_2 {

    public final SongDownloader holder;

    public DownloadProgressListener(SongDownloader holder)
    {
        this.holder = holder;
    }

    @Override
    public void a(c.d.j progress)
    {
        // Multiplying before dividing keeps precision, e.g. 512 of 2048 bytes gives 25.
        long currentProgress = (progress.a * 100) / progress.b;
        holder.progressHolder.progressBar.setProgress((int) currentProgress);
        holder.progressHolder.progressText.setText(bb.a(progress.a) + "/" + bb.a(progress.b));
        holder.progressHolder.progressBar.setIndeterminate(false);
    }

}
