package app.downloader;

import android.widget.SeekBar;

/**
 * The fragment argument is ignored. Seeking happens once the drag ends, not on every progress
 * change.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public SeekBarChangeListener(MusicFragment fragment) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MusicFragment.player.seekTo(seekBar.getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

}
