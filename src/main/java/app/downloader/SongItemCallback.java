package app.downloader;

/**
 * Carries the fragment and the text that ShowTextRunnable later applies.
 */
public class SongItemCallback implements VideoDetailFragment.Callback {

    public final VideoDetailFragment fragment;
    public final String text;

    public SongItemCallback(VideoDetailFragment fragment, String text)
    {
        this.fragment = fragment;
        this.text = text;
    }

}
