package com.velvebex.twincamera;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * The device's camera for the tests: takePicture delivers the JPEG in picture, or fails when it
 * is null; open fails while broken is set.
 */
@Implements(Camera.class)
public class TestCamera extends ShadowCamera {
    static byte[] picture;
    static boolean broken;

    @RealObject
    private Camera camera;

    @Implementation
    protected static Camera open() {
        if (broken) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        return ShadowCamera.open();
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (picture == null) {
            throw new RuntimeException("takePicture failed");
        }
        jpeg.onPictureTaken(picture, camera);
    }
}
