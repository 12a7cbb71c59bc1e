package com.velvebex.twincamera;

class NativeAdListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final StartActivity activity;

    NativeAdListener(StartActivity StartActivity) {
        activity = StartActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
        // Shows the ad layout, hides the fallback and binds the loaded ad.
        activity.adLayout.setVisibility(0);
        activity.adFallbackView.setVisibility(8);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
