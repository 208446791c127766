/*
 * When a track ends, moves the shared MusicFragment.currentIndex one step forward, wrapping at the
 * end of the list. It then plays that song on the adapter listener's fragment.
 */
package app.downloader;

import android.media.MediaPlayer;

public class IndexCompletionAction implements MediaPlayer.OnCompletionListener {

    public final MusicAdapterListener owner;

    public IndexCompletionAction(MusicAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With five songs, index 4 becomes (4 + 1) % 5 = 0, the first song.
        MusicFragment.currentIndex = (MusicFragment.currentIndex + 1) % owner.owner.songFiles.size();
        owner.owner.playSong(MusicFragment.currentIndex);
        // replace removes every .mp3 in the name, not only a trailing one.
        owner.owner.selectedName = owner.owner.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        owner.owner.songNameView.setText(owner.owner.selectedName);
    }

}
