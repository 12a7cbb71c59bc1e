package com.velvebex.twincamera;

class NativeAdListener implements com.google.android.gms.ads.formats.j.b_2 {
    final StartActivity activity;

    NativeAdListener(StartActivity StartActivity) {
        activity = StartActivity;
    }

    @Override
    public void a(com.google.android.gms.ads.formats.j nativeAd) {
        // Shows the ad layout, hides the fallback and binds the loaded ad.
        activity.adLayout.setVisibility(0);
        activity.adFallbackView.setVisibility(8);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
