// Stand-in for the mobile ads service's native ad: a test ad with a headline and a button word, and no body.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    public final VideoController videoController = new VideoController();

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /** A test ad holds nothing to free. */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
