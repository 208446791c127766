/*
 * Every second, copies the shared player's position onto the fragment's seek bar. It then reposts
 * itself on the fragment's handler, so it repeats until it is removed from that handler.
 */
package app.downloader;

import android.media.MediaPlayer;

public class ProgressUpdater implements Runnable {

    public final MusicFragment fragment;

    public ProgressUpdater(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        MediaPlayer mediaPlayer = MusicFragment.player;
        if (mediaPlayer != null)
        {
            // the seek bar works in milliseconds, like its maximum and seekTo
            int mCurrentPosition = mediaPlayer.getCurrentPosition();
            fragment.seekBar.setProgress(mCurrentPosition);
        }
        // Reposting happens even with no player, so the loop keeps running while no track is
        // loaded.
        fragment.handler.postDelayed(this, 1000);
    }

}
