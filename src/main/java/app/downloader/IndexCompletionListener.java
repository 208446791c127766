/*
 * When a track ends, plays the song after the index captured at construction, wrapping to the
 * first song, and shows its name without .mp3.
 */
package app.downloader;

import android.media.MediaPlayer;

public class IndexCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MusicFragment fragment;
    public final int index;

    public IndexCompletionListener(MusicFragment fragment, int index)
    {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // Counts from the stored index, not the current shared one. For example, index 2 of 3
        // songs gives 0, even if currentIndex has changed since.
        MusicFragment.currentIndex = (index + 1) % fragment.songFiles.size();
        fragment.playSong(MusicFragment.currentIndex);
        fragment.selectedName = fragment.songFiles.get(MusicFragment.currentIndex).getName().replace(".mp3", "");
        fragment.songNameView.setText(fragment.selectedName);
    }

}
