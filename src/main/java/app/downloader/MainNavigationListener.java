/*
 * Swaps the activity's container between a new search fragment and a new music fragment as bottom
 * navigation items are chosen. Choosing music also asks the activity to show its interstitial ad.
 */
package app.downloader;

import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belrira.tubemp3downloaderfree.MainActivity;
import com.belrira.tubemp3downloaderfree.R;

public class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuSearch:
                {
                    // replace removes the fragment now in the container, so every selection starts
                    // from a fresh instance.
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, new SearchFragment());
                    transaction.commit();
                    break;
                }
            case R.id.menuMusic:
                {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, new MusicFragment());
                    transaction.commit();
                    // The ad is requested right after commit, which only schedules the swap.
                    activity.showInterstitialAd();
                    break;
                }
        }
        // Returning true marks the tapped item as selected, even for an id that neither case
        // handles.
        return true;
    }

}
