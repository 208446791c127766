/*
 * Robolectric tests of the video detail screen, reached by searching AppTest's server. They check
 * whether the screen takes an audio URL and reveals its actions after about five seconds. They
 * also check how a download is saved into the tubeMp3Music folder and then shows up in the Music
 * tab, and how a second click cancels a download that has not yet run. search() starts the app and
 * submits a query without waiting. tap() waits for the result row and returns the detail fragment
 * it opens, and ready() waits for the URL plus 5000 ms.
 */
package app.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrira.tubemp3downloaderfree.MainActivity;
import com.belrira.tubemp3downloaderfree.R;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public class VideoDetailTest extends AppTest {
    /**
     * Set by search() and read by tap() and the navigation steps.
     */
    MainActivity activity;

    @Test
    public void detailTakesAudioUrlAndShowsActionsAfterFiveSeconds() {
        search("piano");
        // row 2: "Piano Concert (video only)" has no itag 140
        VideoDetailFragment none = tap(2);
        assertEquals("Piano Concert (video only)", none.titleView.getText().toString());
        run(1000);
        // 6000 ms is past the five seconds, yet with no URL the loader stays and the actions stay
        // hidden.
        idle(6000);
        assertNull(none.downloadUrl);
        assertEquals(View.GONE, none.actionsView.getVisibility());
        assertEquals(View.GONE, none.infoView.getVisibility());
        assertEquals(View.VISIBLE, none.loader.getVisibility());

        activity.onBackPressed();
        VideoDetailFragment d = tap(0);
        assertEquals("Morning Rain - Piano Session", d.titleView.getText().toString());
        await(() -> d.downloadUrl != null);
        // The URL is the test server's media path for this video, on the port the server runs on.
        assertEquals("http://127.0.0.1:" + server.port() + "/media/aB3dE5gH7jK.m4a", d.downloadUrl);
        idle(4800);
        assertEquals(View.GONE, d.actionsView.getVisibility());
        // After 4800 ms nothing is shown yet; 300 ms more, 5100 ms in all, shows the actions, so
        // they appear between the two.
        idle(300);
        assertEquals(View.VISIBLE, d.infoView.getVisibility());
        assertEquals(View.VISIBLE, d.actionsView.getVisibility());
        assertEquals(View.GONE, d.loader.getVisibility());
        assertEquals("Morning Rain - Piano Session", d.titleView.getText().toString());

        // a video the server no longer has: an error answer, and the screen keeps loading
        VideoDetailFragment gone = new VideoDetailFragment();
        Bundle args = new Bundle();
        args.putString("link", "/watch?v=gone");
        gone.setArguments(args);
        // commitNow swaps the fragment in at once, with no results screen in between.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, gone).commitNow();
        run(1000);
        idle(6000);
        assertEquals(View.VISIBLE, gone.loader.getVisibility());
    }

    @Test
    public void downloadSavesAudioAndShowsInMusicTab() throws Exception {
        search("rock");
        VideoDetailFragment d = ready(tap(0));
        d.downloadButton.performClick();
        assertEquals(View.VISIBLE, d.progressView.getVisibility());
        // Once the download has started, the button's click cancels instead.
        assertTrue(shadowOf(d.downloadButton).getOnClickListener() instanceof CancelClickListener);
        // ':' and '/' go, '&' and '"' stay
        File mp3 = music("Rock & Roll \"Live\" at the Hall (ACDC).mp3");
        // The download is done when the final file exists and the bar has reached 100.
        await(() -> mp3.exists() && d.progressBar.getProgress() == 100);
        // The saved file matches the server's audio byte for byte, and no .temp partial file
        // remains.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/audio.mp3").toPath()), Files.readAllBytes(mp3.toPath()));
        assertFalse(new File(mp3.getPath() + ".temp").exists());
        assertEquals("16.3 KB/16.3 KB", d.progressText.getText().toString());
        assertFalse(d.progressBar.isIndeterminate());
        // the cancel of a finished download only hides the progress
        d.downloadButton.performClick();
        assertEquals(View.GONE, d.progressView.getVisibility());
        assertTrue(mp3.exists());

        activity.bottomNavigation.setSelectedItemId(R.id.menuMusic);
        idle(100);
        MusicFragment m = (MusicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // One row: the downloaded file, listed without its .mp3 extension.
        assertEquals(1, m.songAdapter.getItemCount());
        View row = m.songList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rock & Roll \"Live\" at the Hall (ACDC)", ((TextView) row.findViewById(R.id.songItemName)).getText().toString());
    }

    @Test
    public void secondClickCancelsAndLeavesNoFile() throws Exception {
        search("night drive");
        VideoDetailFragment d = ready(tap(0));
        // the downloader's three threads are kept busy, so both clicks come before the download runs
        ExecutorService downloads = Core.getInstance().executorSupplier.downloadTasks;
        // busy reaches 0 once all three blockers are running; release holds them until the test
        // lets go.
        CountDownLatch busy = new CountDownLatch(3), release = new CountDownLatch(1);
        for (int i = 0; i < 3; i++) {
            downloads.submit(() -> {
                busy.countDown();
                release.await();
                return null;
            });
        }
        // With every download thread taken, the download started by the first click waits in the
        // pool's queue.
        busy.await();
        d.downloadButton.performClick();
        d.downloadButton.performClick();
        assertEquals(View.GONE, d.progressView.getVisibility());
        // The cancel has removed the request from the queue's map.
        assertTrue(DownloadRequestQueue.getInstance().currentRequestMap.isEmpty());
        release.countDown();
        // The freed threads then take the queued download, which returns at once on a CANCELLED
        // status; run(1500) leaves it time to do so.
        run(1500);
        File mp3 = music("Night Drive  Synth Mix.mp3");
        assertFalse(mp3.exists());
        assertFalse(new File(mp3.getPath() + ".temp").exists());
        // The bar never moved, so no progress reached the screen.
        assertEquals(0, d.progressBar.getProgress());
    }

    void search(String query) {
        activity = start();
        // The search fragment is the first screen after start.
        SearchFragment s = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        s.searchInput.setText(query);
        s.searchButton.performClick();
    }

    /** Awaits the result list and taps its row; returns the detail screen it opens. */
    VideoDetailFragment tap(int row) {
        // Runs the transaction that opened the results screen.
        idle(0);
        SearchResultFragment r = (SearchResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> r.resultList.getAdapter() != null && r.resultList.findViewHolderForAdapterPosition(row) != null);
        r.resultList.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(0);
        return (VideoDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static VideoDetailFragment ready(VideoDetailFragment d) {
        await(() -> d.downloadUrl != null);
        idle(5000);
        return d;
    }

    static File music(String name) {
        return new File(Environment.getExternalStorageDirectory(), "tubeMp3Music/" + name);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
