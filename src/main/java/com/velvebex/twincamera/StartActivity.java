/*
 * Sets up the home screen's two buttons and requests one native ad. The ad views are kept in
 * fields so the ad listeners, which receive this activity, can switch between adLayout and
 * adFallbackView. LaunchTest shows the fallback visible and adLayout gone when no ad arrives.
 */
package com.velvebex.twincamera;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Home screen: the camera and album buttons, and a native ad with a fallback view when none
 * loads.
 */
public class StartActivity extends Activity {
    /**
     * 1 once the camera button was pressed.
     */
    int selectedOption;
    /**
     * These three views are looked up before the loader starts, so they are already set when any
     * ad callback arrives.
     */
    View adLayout;
    View adFallbackView;
    UnifiedNativeAdView nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        findViewById(R.id.camera).setOnClickListener(new CameraCheckListener(this));
        findViewById(R.id.album).setOnClickListener(new TwinCameraClickListener(this));
        adLayout = findViewById(R.id.adLayout);
        adFallbackView = findViewById(R.id.adFallbackView);
        nativeAdView = findViewById(R.id.nativeAdView);
        // NativeAdListener receives a loaded ad, while AdVisibilityListener receives the loader's
        // other events, such as a failure.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.NativeAd))
                .forUnifiedNativeAd(new NativeAdListener(this))
                .withAdListener(new AdVisibilityListener(this))
                .build();
        // Loading runs in the background; onCreate returns before any ad callback.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
