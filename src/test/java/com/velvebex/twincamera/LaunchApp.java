/*
 * Resolves the app's launcher activity from the manifest, builds it, and waits for it to start
 * another activity. It then builds that next screen with the same intent. LaunchTest reuses
 * launch() to reach the home screen.
 */
package com.velvebex.twincamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the screen it reaches:
 * mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /** Opens the launcher activity, waits for its hand-over and opens the screen it hands over to. */
    static Activity launch() throws Exception {
        // The launch intent comes from the package manager, so whichever activity the manifest
        // marks as launcher is the one started.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class is loaded by name and built through create, start and resume with the
        // launch intent.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        Intent next = null;
        // Polls at most 100 times, 100 ms apart, which is about ten seconds in all, and stops as
        // soon as an activity has been started.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            // Sleeping gives the hand-over's own thread real time to run, and idling then runs
            // whatever it posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // A launcher that did not finish is reported as a failure to hand over.
        if (!splash.isFinishing()) {
            throw new IllegalStateException(splash + " did not hand over");
        }
        // The next screen is built from the intent that was actually started, so any extras it
        // carries reach it.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void run() throws Exception {
        System.out.println("Reached " + launch().getClass().getSimpleName());
    }
}
