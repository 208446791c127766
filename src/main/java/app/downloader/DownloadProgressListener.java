package app.downloader;

import c.h.bb;

public class DownloadProgressListener implements c.d.e_2 {

    public final DownloadClickListener2 holder;

    public DownloadProgressListener(DownloadClickListener2 holder)
    {
        this.holder = holder;
    }

    @Override
    public void a(c.d.j progress)
    {
        // Multiplying before dividing keeps precision, e.g. 512 of 2048 bytes gives 25.
        long currentProgress = (progress.a * 100) / progress.b;
        holder.fragment.progressBar.setProgress((int) currentProgress);
        holder.fragment.progressText.setText(bb.a(progress.a) + "/" + bb.a(progress.b));
        holder.fragment.progressBar.setIndeterminate(false);
    }

}
