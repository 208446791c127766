/*
 * Skips to the next song on click. The shared player is torn down and replaced by a new one on the
 * next file, prepared synchronously, and the fragment's title and button are updated. It then
 * registers listeners that size the seek bar and keep advancing when a track ends.
 */
package app.downloader;

import android.media.MediaPlayer;
import android.view.View;

import com.belrira.tubemp3downloaderfree.R;

import java.io.IOException;

public class NextTrackClickListener implements View.OnClickListener {

    public final MusicFragment fragment;

    public NextTrackClickListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MusicFragment.player.stop();
        MusicFragment.player.reset();
        // A released player cannot be reused, so a new MediaPlayer is built below.
        MusicFragment.player.release();
        // The index moves before loading, so after a failed load it still points at the skipped-to
        // song.
        MusicFragment.currentIndex = (MusicFragment.currentIndex + 1) % fragment.songFiles.size();
        MusicFragment.player = new MediaPlayer();
        try {
            MusicFragment.player.setDataSource(fragment.songFiles.get(MusicFragment.currentIndex).toString());
            MusicFragment.player.prepare();
        } catch (IOException e) {
            // A track that cannot be loaded is not shown, and the button shows that nothing plays.
            e.printStackTrace();
            fragment.sheetPlayButton.setBackgroundResource(R.drawable.ic_play_large);
            return;
        }
        fragment.selectedName = fragment.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        fragment.songNameView.setText(fragment.selectedName);
        fragment.sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
        // Unlike selectedName, currentTitle keeps the .mp3 ending; the collapsed sheet shows it as
        // its title.
        MusicFragment.currentTitle = fragment.songFiles.get(MusicFragment.currentIndex).getName();
        MusicFragment.player.setOnPreparedListener(new PlayerPreparedListener(this));
        MusicFragment.refreshProgress(fragment);
        MusicFragment.player.setOnCompletionListener(new PlayNextListener(this));
    }

}
