/*
 * Once a native ad loads, the ad layout is shown, the fallback view is hidden and the ad is handed
 * to the shared view, reversing AdVisibilityListener's failure path.
 */
package com.velvebex.twincamera;

import android.view.View;

class NativeAdListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final StartActivity activity;

    NativeAdListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
        activity.adLayout.setVisibility(View.VISIBLE);
        activity.adFallbackView.setVisibility(View.GONE);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
