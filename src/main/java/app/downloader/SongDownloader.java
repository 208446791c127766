/*
 * Starts an mp3 download when the download button is tapped. The file name is built from the video
 * title, and a request is created with a listener for each download event. The request is
 * registered in the download library's shared queue under an id derived from an MD5 digest and
 * submitted to its download executor. The progress view is then shown, and the same button becomes
 * a cancel button for that id, which CancelClickListener uses to find and stop the request.
 */
package app.downloader;

import android.view.View;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SongDownloader implements View.OnClickListener {
    public final VideoDetailFragment fragment;
    public final String musicFolder;
    public final String videoTitle;

    public SongDownloader(VideoDetailFragment fragment, String musicFolder, String videoTitle) {
        this.fragment = fragment;
        this.musicFolder = musicFolder;
        this.videoTitle = videoTitle;
    }

    @Override
    public void onClick(View v) {
        // Read at tap time, so it must already have been set on the fragment, as VideoInfoCallback
        // does.
        String downloadUrl = fragment.downloadUrl;
        // Removes ':', '|', '/' and the HTML entities for a double quote and an apostrophe from the
        // title before it becomes the file name; a '/' would make the name a path into a folder
        // that does not exist. Every other character is kept.
        String noColons = videoTitle.replace(":", "");
        String noPipes = noColons.replace("|", "");
        String noQuotes = noPipes.replace("&quot;", "");
        String noApostrophes = noQuotes.replace("&#39;", "");
        String noSlashes = noApostrophes.replace("/", "");
        // For example, the title "Live: Part 1/2" gives the file name "Live Part 12.mp3".
        String fileName = noSlashes + ".mp3";

        DownloadRequestBuilder fileRequest = new DownloadRequestBuilder(downloadUrl, musicFolder, fileName);

        DownloadRequest task = new DownloadRequest(fileRequest);
        task.onCancelListener = new DownloadStateListener(this);
        task.onDownloadListener = new DownloadCompleteListener(this);
        task.onStartOrResumeListener = new DownloadStartListener(this);

        task.onProgressListener = new DownloadProgressListener(this);

        task.onPauseListener = new DownloadCallback(this);

        // the task id is the hash code of the hex MD5 digest of url, directory and file name
        String requestUrl = task.url;
        String requestDir = task.dirPath;
        String requestName = task.fileName;
        // The same url, folder and name always give the same id, so downloading one file again
        // reuses its key in currentRequestMap.
        String idSource = requestUrl + File.separator + requestDir + File.separator + requestName;
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each byte becomes two lowercase hex digits, padded below 16, so 0x0a gives "0a" rather
        // than "a"; 16 digest bytes give 32 characters.
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte value : digest) {
            int octet = value & 0xff;
            if (octet < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(octet));
        }
        // String.hashCode folds the 32 hex characters into an int, so two different files can end
        // up with the same id.
        task.downloadId = hex.toString().hashCode();

        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        queue.currentRequestMap.put(task.downloadId, task);
        // The request is marked queued and numbered from the queue's shared counter before it goes
        // to the executor.
        task.status = Status.QUEUED;
        task.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
        // The future is kept on the request so CancelClickListener can cancel it.
        task.future = Core.getInstance().executorSupplier.downloadTasks.submit(new DownloadRunnable(task));
        final int taskId = task.downloadId;

        fragment.progressView.setVisibility(View.VISIBLE);
        // From now on the button cancels this download instead of starting another one.
        fragment.downloadButton.setOnClickListener(new CancelClickListener(this, taskId));
    }
}
