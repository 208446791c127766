package app.downloader;

/**
 * Carries the adapter and the text that ShowTextRunnable later applies.
 */
public class SongItemCallback implements VideoDetailFragment.Callback {

    public final VideoDetailFragment adapter;
    public final String text;

    public SongItemCallback(VideoDetailFragment adapter, String text)
    {
        this.adapter = adapter;
        this.text = text;
    }

}
