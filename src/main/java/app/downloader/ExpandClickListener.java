package app.downloader;

import android.view.View;

/**
 * Only expands the sheet; collapsing is left to the toggle or to dragging.
 */
public class ExpandClickListener implements View.OnClickListener {

    public final MusicFragment player;

    public ExpandClickListener(MusicFragment player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // 3 = expanded
        MusicFragment.getSheetBehavior(player).setState(3);
    }

}
