/*
 * When a track started by the previous button ends, playback moves forward, not back. The shared
 * index rises by one and wraps to zero, and that song plays with its name shown.
 */
package app.downloader;

import android.media.MediaPlayer;

public class PreviousCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PreviousTrackClickListener owner;

    public PreviousCompletionListener(PreviousTrackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        MusicFragment.currentIndex = (MusicFragment.currentIndex + 1) % owner.fragment.songFiles.size();
        owner.fragment.playSong(MusicFragment.currentIndex);
        owner.fragment.selectedName = owner.fragment.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        owner.fragment.songNameView.setText(owner.fragment.selectedName);
    }

}
