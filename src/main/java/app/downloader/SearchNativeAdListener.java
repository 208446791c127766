/*
 * Shows each newly loaded native ad in the search fragment: the previous ad is destroyed and the
 * new one stored. Only while the fragment is attached to an activity is a fresh ad_unified view
 * inflated, filled through populateNativeAdView and placed in adContainer.
 */
package app.downloader;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belrira.tubemp3downloaderfree.R;

public class SearchNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SearchFragment owner;

    public SearchNativeAdListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        if (SearchFragment.getNativeAd(owner) != null) {
            SearchFragment.getNativeAd(owner).destroy();

        }
        SearchFragment.setNativeAd(owner, unifiedNativeAd);
        if (owner.getActivity() != null && owner.isAdded()) {
            UnifiedNativeAdView adView = (UnifiedNativeAdView)
                    owner.getLayoutInflater().inflate(R.layout.ad_unified, null);
            SearchFragment.populateNativeAdView(owner, unifiedNativeAd, adView);
            // Removing the old children first leaves the new ad view as the container's only
            // child.
            owner.adContainer.removeAllViews();
            owner.adContainer.addView(adView);
        }
    }
}
