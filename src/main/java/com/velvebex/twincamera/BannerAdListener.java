package com.velvebex.twincamera;

/**
 * Tied to a single activity; the callback below acts only on that instance.
 */
class BannerAdListener extends com.google.android.gms.ads.AdListener {
    final MyActivity activity;

    BannerAdListener(MyActivity activity) {
        this.activity = activity;
    }

    // Ad callback: moves on to the mask screen.
    @Override
    public void onAdClosed() {
        this.activity.launchMaskActivity();
    }
}
