/*
 * Once the next button's player is prepared, sizes the fragment's seek bar to the track's duration
 * in milliseconds and starts playback.
 */
package app.downloader;

import android.media.MediaPlayer;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final NextTrackClickListener owner;

    public PlayerPreparedListener(NextTrackClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        owner.fragment.seekBar.setMax(MusicFragment.player.getDuration());
        mp.start();
    }

}
