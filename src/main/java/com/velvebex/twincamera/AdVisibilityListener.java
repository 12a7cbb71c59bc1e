/*
 * When an ad fails to load, swaps the StartActivity views: the ad layout is removed from the
 * layout and the fallback view takes its place.
 */
package com.velvebex.twincamera;

import android.view.View;

class AdVisibilityListener extends com.google.android.gms.ads.AdListener {
    final StartActivity activity;

    AdVisibilityListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Hides the ad layout and shows the fallback view.
        activity.adLayout.setVisibility(View.GONE);
        activity.adFallbackView.setVisibility(View.VISIBLE);
    }
}
