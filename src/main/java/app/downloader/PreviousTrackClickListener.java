package app.downloader;

import android.media.MediaPlayer;
import android.view.View;

import com.belrira.tubemp3downloaderfree.R;

import java.io.IOException;

/**
 * Previous button: releases the current player, loads the previous track, and starts it right
 * away.
 */
public class PreviousTrackClickListener implements View.OnClickListener {

    public final MusicFragment player;

    public PreviousTrackClickListener(MusicFragment player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        MusicFragment.player.stop();
        MusicFragment.player.reset();
        MusicFragment.player.release();
        int currentIndex = MusicFragment.currentIndex;
        // wrap around to the last song when going back from the first one
        if (currentIndex - 1 < 0) currentIndex = player.songFiles.size();
        // Pre-decrement after the wrap, e.g. index 0 of 5 songs becomes 5, then 4. Index 3 simply
        // becomes 2.
        MusicFragment.currentIndex = --currentIndex;
        MusicFragment.player = new MediaPlayer();
        try {
            MusicFragment.player.setDataSource(player.songFiles.get(MusicFragment.currentIndex).toString());
            MusicFragment.player.prepare();
        } catch (IOException e) {
            // A track that cannot be loaded is not started or shown, and the button shows that
            // nothing plays.
            e.printStackTrace();
            player.sheetPlayButton.setBackgroundResource(R.drawable.ic_play_large);
            return;
        }
        player.selectedName = player.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        player.songNameView.setText(player.selectedName);
        // prepare() above is synchronous, so start() is called directly instead of waiting for the
        // prepared listener.
        MusicFragment.player.start();
        MusicFragment.currentTitle = player.songFiles.get(MusicFragment.currentIndex).getName();
        player.sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
        MusicFragment.player.setOnPreparedListener(new PreviousPreparedListener(this));
        MusicFragment.refreshProgress(player);
        // Completion after going back still advances forward, not backward.
        MusicFragment.player.setOnCompletionListener(new PreviousCompletionListener(this));
    }

}
