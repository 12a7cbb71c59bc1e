/*
 * Loads the app's font into AppConstants, then leaves the hand-over to StartActivity to
 * SplashThread.
 */
package com.velvebex.twincamera;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

/**
 * Launcher screen: loads the app's typeface, then SplashThread opens StartActivity.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        AppConstants.typeface = Typeface.createFromAsset(getAssets(), AppConstants.fontFileName);
        // The thread starts only after the typeface is set, so any screen it opens can use
        // AppConstants.typeface.
        new SplashThread(this).start();
    }
}
