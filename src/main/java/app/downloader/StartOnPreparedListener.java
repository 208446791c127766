/*
 * Once prepared, sizes the adapter listener's fragment seek bar to the shared player's duration,
 * then starts that shared player.
 */
package app.downloader;

import android.media.MediaPlayer;

public class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MusicAdapterListener owner;

    public StartOnPreparedListener(MusicAdapterListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        owner.owner.seekBar.setMax(MusicFragment.player.getDuration());
        MusicFragment.player.start();
    }

}
