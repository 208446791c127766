package app.downloader;

/**
 * Completion is ignored and the downloader is not kept.
 */
public class DownloadCompleteListener implements c.d.d_2 {

    public DownloadCompleteListener(DownloadClickListener2 holder) { }

    @Override
    public void a() { }

}
