package app.downloader;

import android.view.View;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DetachListeners;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.DeleteTempFile;
import com.downloader.utils.Utils;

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
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();

        DownloadRequest task = queue.currentRequestMap.get(id);
        if (task != null) {
            task.status = Status.CANCELLED;
            if (task.future != null) {
                // task.future holds what submit returned when the download was queued. The state is set
                // to CANCELLED first.
                task.future.cancel(true);
            }

            Core.getInstance().executorSupplier.mainThreadTasks.execute(new DetachListeners(task));

            String filePath = Utils.getTempPath(task.dirPath, task.fileName);
            final int taskId = task.downloadId;

            // removes the partly downloaded file in the background
            Core.getInstance().executorSupplier.forBackgroundTasks().execute(new DeleteTempFile(taskId, filePath));

            queue.currentRequestMap.remove(task.downloadId);
        }
        // Runs whether or not a task was found.
        downloadListener.fragment.progressView.setVisibility(View.GONE);
    }
}
