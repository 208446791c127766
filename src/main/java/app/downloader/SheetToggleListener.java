package app.downloader;

import android.widget.CompoundButton;

/**
 * Drives the bottom sheet from the toggle: checked expands the sheet, unchecked collapses it.
 */
public class SheetToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MusicFragment player;

    public SheetToggleListener(MusicFragment player)
    {
        this.player = player;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // 3 = expanded, 4 = collapsed
        if(isChecked) MusicFragment.getSheetBehavior(player).setState(3);
        else MusicFragment.getSheetBehavior(player).setState(4);
    }

}
