package app.downloader;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Mirrors the bottom sheet state onto the toggle and header. States other than expanded and
 * collapsed change nothing.
 */
public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MusicFragment player;

    public SheetStateCallback(MusicFragment player)
    {
        super();
        this.player = player;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState)
    {
        switch(newState)
        {
            case 3: // expanded
            {
                MusicFragment.getSheetToggle(player).setChecked(true);
                player.titleView.setText("Play Now");
                player.playButton.setVisibility(View.GONE);
                // Selecting the view lets a marquee-configured TextView scroll long names.
                player.songNameView.setSelected(true);
                break;
            }
            case 4: // collapsed
            {
                MusicFragment.getSheetToggle(player).setChecked(false);
                // The collapsed header shows the full file name, extension included, taken from
                // currentTitle.
                player.titleView.setText(MusicFragment.currentTitle);
                player.playButton.setVisibility(View.VISIBLE);
                player.titleView.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) { }

}
