package com.velvebex.twincamera;

class AdClosedListener extends com.google.android.gms.ads.AdListener {
    final MyTwinCameraActivity activity;

    AdClosedListener(MyTwinCameraActivity myTwinCameraActivity) {
        activity = myTwinCameraActivity;
    }

    /**
     * Forwards the ad callback onAdClosed() to the owning activity's onAdClosed().
     */
    @Override
    public void onAdClosed() {
        activity.onAdClosed();
    }
}
