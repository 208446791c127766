package app.downloader;

import android.media.MediaPlayer;

public class PlayNextListener implements MediaPlayer.OnCompletionListener {

    public final NextTrackClickListener owner;

    public PlayNextListener(NextTrackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Wraps to index 0 after the last track. songFiles must not be empty, or the modulo by
        // zero throws ArithmeticException.
        MusicFragment.currentIndex = (MusicFragment.currentIndex + 1) % owner.player.songFiles.size();
        owner.player.playSong(MusicFragment.currentIndex);
        // Every literal ".mp3" is removed, e.g. "a.mp3" becomes "a". "A.MP3" is left unchanged.
        owner.player.selectedName = owner.player.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        owner.player.songNameView.setText(owner.player.selectedName);
    }

}
