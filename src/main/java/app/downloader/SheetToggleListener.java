/*
 * Maps the sheet toggle onto the bottom sheet: checked expands the sheet and unchecked collapses
 * it. SheetStateCallback sets the toggle back as the sheet changes state.
 */
package app.downloader;

import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MusicFragment fragment;

    public SheetToggleListener(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked) MusicFragment.getSheetBehavior(fragment).setState(BottomSheetBehavior.STATE_EXPANDED);
        else MusicFragment.getSheetBehavior(fragment).setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

}
