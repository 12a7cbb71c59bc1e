/*
 * Covers the path from the launcher to the home screen and the home screen's behaviour. The camera
 * button needs the rear-camera feature, showing a dialog without it and opening MyActivity with
 * it. The album button opens the album and finishes home. When no native ad loads, the fallback
 * view replaces the ad layout.
 */
package com.velvebex.twincamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void theLauncherLoadsTheFontAndOpensHome() throws Exception {
        // Reaching StartActivity also shows that the splash ran, which is where the typeface is
        // loaded.
        assertEquals(StartActivity.class.getName(), LaunchApp.launch().getClass().getName());
        assertNotNull(AppConstants.typeface);
    }

    StartActivity home() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void theCameraButtonNeedsARearCamera() {
        StartActivity activity = home();
        // The feature is switched off after home is built, which shows it is checked when the
        // button is clicked.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", false);
        activity.findViewById(R.id.camera).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This application requires rear camera  and your device does not have support for rear camera",
                shadowOf(dialog).getMessage());

        // Once the feature is on, the same button opens the camera screen instead of the dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        activity.findViewById(R.id.camera).performClick();
        assertEquals(MyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAlbumButtonOpensTheAlbum() {
        StartActivity activity = home();
        // Home finishes as the album opens.
        activity.findViewById(R.id.album).performClick();
        assertEquals(MyTwinCameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutANativeAdTheFallbackShows() throws InterruptedException {
        StartActivity activity = home();
        // No ad server answers here: the SDK gives up on its own after its request timeout.
        for (int i = 0; i < 180 && activity.adFallbackView.getVisibility() != View.VISIBLE; i++) {
            // The loop waits up to 180 times 500 ms, which is 90 seconds, and ends as soon as the
            // fallback is visible.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both views are checked: the fallback must be visible and the ad layout gone.
        assertEquals(View.VISIBLE, activity.adFallbackView.getVisibility());
        assertEquals(View.GONE, activity.adLayout.getVisibility());
    }
}
