/*
 * Keeps the music sheet's toggle, title and small play button in step with the bottom sheet as it
 * settles expanded or collapsed. Dragging, settling and other states change nothing, and sliding
 * is ignored.
 */
package app.downloader;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MusicFragment fragment;

    public SheetStateCallback(MusicFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState)
    {
        switch(newState)
        {
            case BottomSheetBehavior.STATE_EXPANDED:
            {
                MusicFragment.getSheetToggle(fragment).setChecked(true);
                fragment.titleView.setText("Play Now");
                fragment.playButton.setVisibility(View.GONE);
                // Selecting the view lets a marquee TextView scroll its text; the collapsed branch
                // selects the title instead.
                fragment.songNameView.setSelected(true);
                break;
            }
            case BottomSheetBehavior.STATE_COLLAPSED:
            {
                MusicFragment.getSheetToggle(fragment).setChecked(false);
                // Shows currentTitle, which the next and previous buttons set to the full file
                // name, .mp3 included.
                fragment.titleView.setText(MusicFragment.currentTitle);
                fragment.playButton.setVisibility(View.VISIBLE);
                fragment.titleView.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) { }

}
