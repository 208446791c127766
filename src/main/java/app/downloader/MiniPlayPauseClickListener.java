/*
 * Toggles the shared static player from the small play button and keeps both the small icon and
 * the large sheet icon in step with the new state.
 */
package app.downloader;

import android.view.View;

import com.belrira.tubemp3downloaderfree.R;

public class MiniPlayPauseClickListener implements View.OnClickListener {
    public final MusicFragment owner;

    public MiniPlayPauseClickListener(MusicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (MusicFragment.player.isPlaying()) {
            owner.playButton.setBackgroundResource(R.drawable.ic_play);
            owner.sheetPlayButton.setBackgroundResource(R.drawable.ic_play_large);
            MusicFragment.player.pause();
        } else {
            owner.playButton.setBackgroundResource(R.drawable.ic_pause);
            owner.sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
            MusicFragment.player.start();
            // On resume the seek bar's maximum becomes the track length in milliseconds, the same
            // unit updateProgress writes as progress.
            owner.seekBar.setMax(MusicFragment.player.getDuration());
        }
    }
}
