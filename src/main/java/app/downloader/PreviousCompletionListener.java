package app.downloader;

import android.media.MediaPlayer;

/**
 * Despite its owner, finishing a track moves forward, wrapping to index 0 after the last song.
 */
public class PreviousCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PreviousTrackClickListener owner;

    public PreviousCompletionListener(PreviousTrackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        MusicFragment.currentIndex = (MusicFragment.currentIndex + 1) % owner.player.songFiles.size();
        owner.player.playSong(MusicFragment.currentIndex);
        owner.player.selectedName = owner.player.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        owner.player.songNameView.setText(owner.player.selectedName);
    }

}
