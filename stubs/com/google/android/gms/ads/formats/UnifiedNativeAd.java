// Stand-in for the mobile ads service's native ad: a blank ad with empty texts.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    public final VideoController videoController = new VideoController();

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /** A blank ad holds nothing to free. */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
