/*
 * Cancels one download when its button is tapped and then hides the fragment's progress view. The
 * request is looked up by the task id given at construction in the download library's shared
 * queue. It is marked cancelled, its future is cancelled with interruption allowed, and its
 * listeners are detached on the main thread. Its temporary file is deleted in the background and
 * its entry is dropped from the queue map.
 */
package app.downloader;

import android.view.View;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DetachListeners;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.DeleteTempFile;
import com.downloader.utils.Utils;

public class CancelClickListener implements View.OnClickListener {
    public final SongDownloader downloader;
    public final int taskId;

    public CancelClickListener(SongDownloader downloader, int taskId) {
        this.downloader = downloader;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View v) {
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();

        DownloadRequest task = queue.currentRequestMap.get(taskId);
        // If no request is mapped to the id any more, the only thing done is hiding the progress
        // view.
        if (task != null) {
            task.status = Status.CANCELLED;
            if (task.future != null) {
                // task.future holds what submit returned when the download was queued. The state is
                // set to CANCELLED first.
                task.future.cancel(true);
            }

            Core.getInstance().executorSupplier.mainThreadTasks.execute(new DetachListeners(task));

            String filePath = Utils.getTempPath(task.dirPath, task.fileName);

            // removes the partly downloaded file in the background
            Core.getInstance().executorSupplier.forBackgroundTasks().execute(new DeleteTempFile(task.downloadId, filePath));

            queue.currentRequestMap.remove(task.downloadId);
        }
        downloader.fragment.progressView.setVisibility(View.GONE);
    }
}
