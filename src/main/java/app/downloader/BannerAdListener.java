/*
 * Reacts to banner ad events for the video detail fragment: once an opened ad is closed, a fresh
 * ad request is loaded into the fragment's banner, and every other event is ignored.
 */
package app.downloader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class BannerAdListener extends AdListener {
    public final VideoDetailFragment owner;

    public BannerAdListener(VideoDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onAdClosed() {
        VideoDetailFragment.getBannerAd(owner).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
    }
}
