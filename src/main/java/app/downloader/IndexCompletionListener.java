package app.downloader;

import android.media.MediaPlayer;

/**
 * Advances from the index captured when this listener was created, not from currentIndex. It wraps
 * to 0 after the last song.
 */
public class IndexCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MusicFragment player;
    public final int index;

    public IndexCompletionListener(MusicFragment player, int index)
    {
        this.player = player;
        this.index = index;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        MusicFragment.currentIndex = (index + 1) % player.songFiles.size();
        player.playSong(MusicFragment.currentIndex);
        player.selectedName = player.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        player.songNameView.setText(player.selectedName);
    }

}
