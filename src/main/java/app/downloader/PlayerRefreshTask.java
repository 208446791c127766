package app.downloader;

/**
 * Wraps refreshProgress in a Runnable so it can be posted to a handler.
 */
public class PlayerRefreshTask implements Runnable {

    public final MusicFragment player;

    public PlayerRefreshTask(MusicFragment player)
    {
        this.player = player;
    }

    @Override
    public void run()
    {
        MusicFragment.refreshProgress(player);
    }

}
