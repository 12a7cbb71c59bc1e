/*
 * Robolectric swaps this shadow in for android.hardware.Camera, so tests steer the camera through
 * static fields that keep their values between tests until reset.
 */
package com.velvebex.twincamera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * The device's camera for the tests: takePicture delivers the JPEG in picture, or fails when it
 * is null; open fails while broken is set, and showing the preview fails while noDisplay is set.
 */
@Implements(Camera.class)
public class TestCamera extends ShadowCamera {
    static byte[] picture;
    static boolean broken;
    static boolean noDisplay;
    /**
     * Last camera returned by open, so tests can check the instance the code received; it stays
     * unchanged when open throws.
     */
    static Camera opened;

    /**
     * Robolectric injects the real Camera behind this shadow; it is passed to the jpeg callback.
     */
    @RealObject
    private Camera camera;

    @Implementation
    protected static Camera open() {
        if (broken) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        opened = ShadowCamera.open();
        return opened;
    }

    @Implementation
    protected void setPreviewDisplay(SurfaceHolder holder) {
        if (noDisplay) {
            throw new RuntimeException("setPreviewDisplay failed");
        }
        super.setPreviewDisplay(holder);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (picture == null) {
            throw new RuntimeException("takePicture failed");
        }
        // The jpeg callback runs before takePicture returns, and shutter and raw are never called.
        jpeg.onPictureTaken(picture, camera);
    }
}
