/*
 * Steps back one song on click. The shared player is stopped, reset and released, and a new one is
 * prepared synchronously on the earlier file and started at once. It then updates the title and
 * button and registers listeners for preparation and for moving forward when the track ends.
 */
package app.downloader;

import android.media.MediaPlayer;
import android.view.View;

import com.belrira.tubemp3downloaderfree.R;

import java.io.IOException;

public class PreviousTrackClickListener implements View.OnClickListener {

    public final MusicFragment fragment;

    public PreviousTrackClickListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MusicFragment.player.stop();
        MusicFragment.player.reset();
        MusicFragment.player.release();
        // Works on a local copy, so the shared index is written only once, already wrapped.
        int currentIndex = MusicFragment.currentIndex;
        // wrap around to the last song when going back from the first one
        if (currentIndex - 1 < 0) currentIndex = fragment.songFiles.size();
        // Pre-decrement stores the lowered value. Index 0 of 5 songs was set to 5 above and
        // becomes 4, and index 3 becomes 2.
        MusicFragment.currentIndex = --currentIndex;
        MusicFragment.player = new MediaPlayer();
        try {
            MusicFragment.player.setDataSource(fragment.songFiles.get(MusicFragment.currentIndex).toString());
            MusicFragment.player.prepare();
        } catch (IOException e) {
            // A track that cannot be loaded is not started or shown, and the button shows that
            // nothing plays.
            e.printStackTrace();
            fragment.sheetPlayButton.setBackgroundResource(R.drawable.ic_play_large);
            return;
        }
        fragment.selectedName = fragment.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        fragment.songNameView.setText(fragment.selectedName);
        // Playback starts here directly because the synchronous prepare has already returned.
        MusicFragment.player.start();
        MusicFragment.currentTitle = fragment.songFiles.get(MusicFragment.currentIndex).getName();
        fragment.sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
        MusicFragment.player.setOnPreparedListener(new PreviousPreparedListener(this));
        MusicFragment.refreshProgress(fragment);
        MusicFragment.player.setOnCompletionListener(new PreviousCompletionListener(this));
    }

}
