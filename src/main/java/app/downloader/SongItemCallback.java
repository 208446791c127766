package app.downloader;

/**
 * Carries the adapter and the text that ShowTextRunnable later applies.
 */
public class SongItemCallback implements SongAdapter.ItemCallback {

    public final SongAdapter adapter;
    public final String text;

    public SongItemCallback(SongAdapter adapter, String text)
    {
        this.adapter = adapter;
        this.text = text;
    }

}
