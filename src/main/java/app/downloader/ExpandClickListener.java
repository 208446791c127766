/*
 * On click, expands the music fragment's bottom sheet through the behavior that
 * MusicFragment.getSheetBehavior returns. The sheet's state callbacks then react to the new state.
 */
package app.downloader;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ExpandClickListener implements View.OnClickListener {

    public final MusicFragment fragment;

    public ExpandClickListener(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        MusicFragment.getSheetBehavior(fragment).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
