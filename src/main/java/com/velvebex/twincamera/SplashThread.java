/*
 * Waits four seconds on its own thread, so the splash screen stays responsive, then opens
 * StartActivity and closes the splash.
 */
package com.velvebex.twincamera;

import android.content.Intent;

class SplashThread extends Thread {
    final SplashActivity activity;

    SplashThread(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        try {
            // An interruption during the 4000 ms sleep, or a failure while starting the next
            // screen, is swallowed silently and leaves the splash open.
            Thread.sleep(4000);
            Intent intent = new Intent(activity.getApplicationContext(), StartActivity.class);
            // Finishing keeps the splash off the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception unused) {
        }
    }
}
