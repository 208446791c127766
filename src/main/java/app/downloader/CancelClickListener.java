package app.downloader;

import android.view.View;

/**
 * Cancels the download registered under taskId, then hides the fragment's progress view. If no
 * task is registered under that id, only the progress view is hidden.
 */
public class CancelClickListener implements View.OnClickListener {
    public final DownloadClickListener2 downloadListener;
    public final int taskId;

    public CancelClickListener(DownloadClickListener2 downloadListener, int taskId) {
        this.downloadListener = downloadListener;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View v) {
        int id = taskId;
        c.d.e.b_2 DownloadYoutubeMusic = c.d.e.b_2.a();

        c.d.f.f_2 task = DownloadYoutubeMusic.b.get(id);
        if (task != null) {
            task.s = c.d.k.CANCELLED;
            if (task.f != null) {
                // task.f holds what submit returned when the download was queued. The state is set
                // to CANCELLED first.
                task.f.cancel(true);
            }

            ((c.d.a.b_2) c.d.a.a_2.a().b).d.execute(new c.d.f.e_2(task));

            String filePath = b.v.O.c(task.c_4, task.d);
            final int taskId = task.q;

            // removes the partly downloaded file in the background
            ((c.d.a.b_2) c.d.a.a_2.a().b).a().execute(new c.d.g.a_2(taskId, filePath));

            DownloadYoutubeMusic.b.remove(Integer.valueOf(task.q));
        }
        // Runs whether or not a task was found.
        downloadListener.fragment.progressView.setVisibility(View.GONE);
    }
}
