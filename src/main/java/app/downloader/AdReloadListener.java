/*
 * Requests a new interstitial ad for the search fragment whenever the shown one is closed, using a
 * default AdRequest. Every other ad event is ignored.
 */
package app.downloader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdReloadListener extends AdListener {

    public final SearchFragment fragment;

    public AdReloadListener(SearchFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed()
    {
        // The ad object comes from SearchFragment.getInterstitialAd, so the fragment's own ad is
        // reloaded in place.
        SearchFragment.getInterstitialAd(fragment).loadAd(new AdRequest.Builder().build());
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
