/*
 * When a track started by the next button ends, advances the shared index with wraparound, plays
 * that song and shows its name. Playback so runs through the list in order.
 */
package app.downloader;

import android.media.MediaPlayer;

public class PlayNextListener implements MediaPlayer.OnCompletionListener {

    public final NextTrackClickListener owner;

    public PlayNextListener(NextTrackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With 3 songs, index 2 becomes 0.
        MusicFragment.currentIndex = (MusicFragment.currentIndex + 1) % owner.fragment.songFiles.size();
        owner.fragment.playSong(MusicFragment.currentIndex);
        owner.fragment.selectedName = owner.fragment.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        owner.fragment.songNameView.setText(owner.fragment.selectedName);
    }

}
