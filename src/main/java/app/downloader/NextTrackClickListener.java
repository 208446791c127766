package app.downloader;

import android.media.MediaPlayer;
import android.view.View;

import com.belrira.tubemp3downloaderfree.R;

import java.io.IOException;

/**
 * Next button: releases the current player and builds a fresh one for the following track,
 * wrapping to the first.
 */
public class NextTrackClickListener implements View.OnClickListener {

    public final MusicFragment player;

    public NextTrackClickListener(MusicFragment player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        MusicFragment.player.stop();
        MusicFragment.player.reset();
        MusicFragment.player.release();
        MusicFragment.currentIndex = (MusicFragment.currentIndex + 1) % player.songFiles.size();
        // A released MediaPlayer cannot be reused, so a new instance replaces the static field.
        MusicFragment.player = new MediaPlayer();
        try {
            MusicFragment.player.setDataSource(player.songFiles.get(MusicFragment.currentIndex).toString());
            MusicFragment.player.prepare();
        } catch (IOException e) {
            // A track that cannot be loaded is not shown, and the button shows that nothing plays.
            e.printStackTrace();
            player.sheetPlayButton.setBackgroundResource(R.drawable.ic_play_large);
            return;
        }
        player.selectedName = player.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        player.songNameView.setText(player.selectedName);
        player.sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
        MusicFragment.currentTitle = player.songFiles.get(MusicFragment.currentIndex).getName();
        MusicFragment.player.setOnPreparedListener(new PlayerPreparedListener(this));
        MusicFragment.refreshProgress(player);
        // The completion listener is set last, on the new instance, so the old player's listener
        // never fires again.
        MusicFragment.player.setOnCompletionListener(new PlayNextListener(this));
    }

}
