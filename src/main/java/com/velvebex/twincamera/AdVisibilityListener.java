package com.velvebex.twincamera;

class AdVisibilityListener extends com.google.android.gms.ads.AdListener {
    final StartActivity activity;

    AdVisibilityListener(StartActivity StartActivity) {
        activity = StartActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Hides the ad layout and shows the fallback view; 8 is GONE and 0 is VISIBLE.
        activity.adLayout.setVisibility(8);
        activity.adFallbackView.setVisibility(0);
    }
}
