// Stand-in for the mobile ads service's native ad loader: each load hands over a test ad at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    public final AdListener listener;

    AdLoader(Builder builder) {
        this.nativeListener = builder.nativeListener;
        this.listener = builder.listener;
    }

    /**
     * The request is ignored, and both listeners are called at once on the calling thread with a
     * new test ad, whereas the real loader fetches an ad and calls back later.
     */
    public void loadAd(AdRequest request) {
        if (nativeListener != null) {
            nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public static class Builder {
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        AdListener listener;

        /**
         * The context and ad unit id are ignored here.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
