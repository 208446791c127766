/*
 * Reloads the main activity's interstitial ad each time the ad is closed, so a fresh ad is
 * requested before the next show. Failure, open, leave and load events arrive here and are
 * ignored.
 */
package app.downloader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.belrira.tubemp3downloaderfree.MainActivity;

public class ActivityAdListener extends AdListener {

    public final MainActivity activity;

    public ActivityAdListener(MainActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        MainActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {

    }

    @Override
    public void onAdLeftApplication()
    {

    }

    @Override
    public void onAdOpened()
    {

    }

    @Override
    public void onAdLoaded()
    {

    }

}
