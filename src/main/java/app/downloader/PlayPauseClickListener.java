package app.downloader;

import android.view.View;

import com.belrira.tubemp3downloaderfree.R;

/**
 * Toggles the shared player between paused and playing on click. The button shows the action that
 * the next tap will take.
 */
public class PlayPauseClickListener implements View.OnClickListener {

    public final MusicFragment fragment;

    public PlayPauseClickListener(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        if(MusicFragment.player.isPlaying())
        {
            fragment.sheetPlayButton.setBackgroundResource(R.drawable.ic_play_large);
            MusicFragment.player.pause();

        }
        else
        {
            fragment.sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
            MusicFragment.player.start();
            // Each start resets the seek bar's maximum to the duration in milliseconds, which
            // matches the positions ProgressUpdater writes.
            fragment.seekBar.setMax(MusicFragment.player.getDuration());
        }
    }

}
