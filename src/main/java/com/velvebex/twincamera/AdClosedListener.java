package com.velvebex.twincamera;

class AdClosedListener extends com.google.android.gms.ads.b_2 {
    final MyTwinCameraActivity activity;

    AdClosedListener(MyTwinCameraActivity myTwinCameraActivity) {
        activity = myTwinCameraActivity;
    }

    /**
     * Forwards the ad callback a() to the owning activity's onAdClosed().
     */
    @Override
    public void a() {
        activity.onAdClosed();
    }
}
