/*
 * Wraps MusicFragment.refreshProgress for one fragment as a Runnable, so the refresh can be posted
 * or scheduled.
 */
package app.downloader;

public class PlayerRefreshTask implements Runnable {

    public final MusicFragment fragment;

    public PlayerRefreshTask(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        MusicFragment.refreshProgress(fragment);
    }

}
