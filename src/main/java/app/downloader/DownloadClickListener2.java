package app.downloader;

import android.view.View;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Starts a download of the fragment's current downloadUrl as an mp3 file. It then turns the
 * download button into a cancel button for that download.
 */
public class DownloadClickListener2 implements View.OnClickListener {
    public final VideoDetailFragment fragment;
    public final String videoId;
    public final String videoTitle;

    public DownloadClickListener2(VideoDetailFragment fragment, String videoId, String videoTitle) {
        this.fragment = fragment;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
    }

    @Override
    public void onClick(View v) {
        String downloadUrl = fragment.downloadUrl;
        String treadId = videoId;
        String title = videoTitle;
        // Removes ':', '|', '/' and the HTML entities for a double quote and an apostrophe from the
        // title before it becomes the file name; a '/' would make the name a path into a folder
        // that does not exist. Every other character is kept.
        String dis = title.replace(":", "");
        String noPipes = dis.replace("|", "");
        String noQuotes = noPipes.replace("&quot;", "");
        String noApostrophes = noQuotes.replace("&#39;", "");
        String noSlashes = noApostrophes.replace("/", "");
        String fileName = noSlashes + ".mp3";

        c.d.f.g_2 fileRequest = new c.d.f.g_2(downloadUrl, treadId, fileName);

        c.d.f.f_2 task = new c.d.f.f_2(fileRequest);
        task.n = new DownloadStateListener(this);
        task.o = new DownloadCompleteListener(this);
        task.p = new DownloadStartListener(this);

        task.l = new DownloadProgressListener(this);

        task.m = new DownloadCallback(this);

        // the task id is the hash code of the hex MD5 digest of url, directory and file name
        String requestUrl = task.b;
        String requestDir = task.c_4;
        String requestName = task.d;
        String idSource = requestUrl + File.separator + requestDir + File.separator + requestName;
        byte[] digest;
        try {
            // Both checked exceptions are wrapped in RuntimeException, so missing MD5 or UTF-8
            // support ends the click with an unchecked exception.
            digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte value : digest) {
            // Masking makes the byte unsigned (0..255). Values below 16 get a leading zero so
            // every byte yields exactly two hex digits, e.g. 0x0a gives "0a", not "a".
            int octet = value & 0xff;
            if (octet < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(octet));
        }
        // The same url, directory and name always give the same id, and the put below then
        // replaces the task stored under it.
        task.q = hex.toString().hashCode();

        c.d.e.b_2 DownloadYoutubeMusic = c.d.e.b_2.a();
        // Registered before submitting, so the task can be found by id as soon as it is queued.
        DownloadYoutubeMusic.b.put(task.q, task);
        task.s = c.d.k.QUEUED;
        task.e = DownloadYoutubeMusic.c.incrementAndGet();
        task.f = ((c.d.a.b_2) c.d.a.a_2.a().b).b.submit(new c.d.e.c_2(task));
        final int taskId = task.q;

        c.d.f.f_2 downloadTask = c.d.e.b_2.a().b.get(taskId);
        if (downloadTask != null) {
            c.d.k status = downloadTask.s;
        } else {
            c.d.k status = c.d.k.UNKNOWN;
        }
        fragment.progressView.setVisibility(View.VISIBLE);
        // From now on a click on the same button cancels this task instead of starting another.
        fragment.downloadButton.setOnClickListener(new CancelClickListener(this,taskId));
        return;
    }
}
