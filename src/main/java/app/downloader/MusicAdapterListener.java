package app.downloader;

import android.media.MediaPlayer;
import android.view.View;

import com.belrira.tubemp3downloaderfree.R;

import java.io.IOException;

import app.downloader.adapter.SongListAdapter;

/**
 * Plays the tapped song: the only place where the first song starts.
 */
public class MusicAdapterListener implements SongListAdapter.SongActionListener  {
    public final MusicFragment owner;

    public MusicAdapterListener(MusicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSongClick(int position, String name, String path) {
        // reset and release are valid in every state, also while the old player is still preparing.
        if (MusicFragment.player != null) {
            MusicFragment.player.reset();
            MusicFragment.player.release();
        }
        MusicFragment.currentIndex = position;
        owner.selectedName = name;
        MusicFragment.currentTitle = name;
        MusicFragment.player = new MediaPlayer();
        // StartOnPreparedListener starts the song once prepareAsync is done.
        MusicFragment.player.setOnPreparedListener(new StartOnPreparedListener(this));
        MusicFragment.player.setOnCompletionListener(new IndexCompletionAction(this));
        try {
            MusicFragment.player.setDataSource(path);
            MusicFragment.player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        owner.bottomSheet.setVisibility(View.VISIBLE);
        owner.titleView.setText(name);
        owner.titleView.setSelected(true);
        owner.songNameView.setText(name);
        owner.playButton.setBackgroundResource(R.drawable.ic_pause);
        owner.sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
        MusicFragment.refreshProgress(owner);
    }
}
