/*
 * When prepared, sets the fragment's seek bar maximum to the shared player's duration and starts
 * the prepared player.
 */
package app.downloader;

import android.media.MediaPlayer;

public class StartPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MusicFragment fragment;

    public StartPreparedListener(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        fragment.seekBar.setMax(MusicFragment.player.getDuration());
        mp.start();
    }

}
