package app.downloader;

import android.media.MediaPlayer;

/**
 * Once preparation ends, sizes the seek bar to the track length in ms and starts playback.
 */
public class StartPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MusicFragment player;

    public StartPreparedListener(MusicFragment player)
    {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        player.seekBar.setMax(MusicFragment.player.getDuration());
        mp.start();
    }

}
