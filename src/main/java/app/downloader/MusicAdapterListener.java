package app.downloader;

import app.downloader.adapter.DialogListeners;

/**
 * Only keeps the owning fragment and declares no methods of its own.
 */
public class MusicAdapterListener implements DialogListeners.SongActionListener  {
    public final MusicFragment owner;

    public MusicAdapterListener(MusicFragment owner) {
        this.owner = owner;
    }
}
