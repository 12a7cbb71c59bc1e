/*
 * Drives the two-picture camera screen through TestCamera's shadow and a fake gallery provider.
 * Each test starts from a fresh MyActivity with the shadow's static switches reset. A picture
 * arrives either when the surface callbacks are invoked and the capture button is clicked, or when
 * a gallery pick is answered with a content URI. The tests cover layer setup after two pictures,
 * refusal of a third, skipped bad picks, the seam set by the seek bar, composing and saving on
 * Done, cleanup on back, and camera failures.
 */
package com.velvebex.twincamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCamera.class)
public class CameraScreenTest {
    MyActivity activity;

    /**
     * The bytes that TestCamera hands back as a capture, and the content written for gallery
     * picks.
     */
    static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Before
    public void openScreen() {
        // These fields are static, so they are reset before the activity is built; otherwise one
        // test's broken camera or leftover picture could carry into the next.
        TestCamera.broken = false;
        TestCamera.noDisplay = false;
        TestCamera.picture = null;
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    /**
     * The surface callbacks are invoked by hand, and they are what opens the camera and starts the
     * preview at the screen's size.
     */
    void surfaceShows() {
        SurfaceHolder holder = activity.previewView.getHolder();
        activity.previewView.surfaceCreated(holder);
        activity.previewView.surfaceChanged(holder, 0, activity.screenWidth, activity.screenHeight);
    }

    void shoot() {
        // Without this, the capture fails, as aFailedCaptureIsToldAndTheBannerIsRequested shows.
        TestCamera.picture = jpeg();
        activity.captureButton.performClick();
    }

    void pick() throws IOException {
        // A temporary file is used so each pick reads a separate, real JPEG.
        File file = File.createTempFile("picked", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg());
        }
        pick(Uri.parse("content://picked" + file.getPath()));
    }

    void pick(Uri picked) {
        activity.findViewById(R.id.gallery).performClick();
        // The gallery button must start a pick over external images before a result can be
        // delivered.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The result is matched to the pending request by its intent, so MyActivity receives it
        // under the code it used, as a successful pick.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    void assertLayers() {
        // loadStep counts the accepted pictures, so two pictures give 2.
        assertEquals(2, activity.loadStep);
        // The seek bar's progress drawable is a LayerDrawable with the mask first and the clip
        // second, and the bitmaps are sized to the screen.
        LayerDrawable layers = (LayerDrawable) activity.seekBar.getProgressDrawable();
        assertSame(activity.maskDrawable, layers.getDrawable(0));
        assertSame(activity.clipDrawable, layers.getDrawable(1));
        assertEquals(activity.screenWidth, activity.photoBitmap.getWidth());
        assertEquals(activity.screenHeight, activity.maskBitmap.getHeight());
    }

    /**
     * A third shot gets a toast, and the second picture's bitmap is still the same object
     * afterwards.
     */
    @Test
    public void twoShotsBecomeTheLayersAndAThirdIsRefused() {
        surfaceShows();
        shoot();
        shoot();
        assertLayers();
        Bitmap second = activity.maskBitmap;
        shoot();
        assertEquals("Max Two Pictures", ShadowToast.getTextOfLatestToast());
        assertSame(second, activity.maskBitmap);
    }

    @Test
    public void twoPickedPicturesBecomeTheLayers() throws IOException {
        // The provider is registered under the authority "picked" before any pick, so the URIs
        // built by pick() resolve.
        Robolectric.buildContentProvider(PickedPictures.class).create("picked");
        pick();
        pick();
        assertLayers();
    }

    @Test
    public void aPictureTheGalleryCannotGiveIsSkipped() throws IOException {
        // No provider exists for the authority nogallery, so this pick fails and must be skipped.
        pick(Uri.parse("content://nogallery/1"));
        Robolectric.buildContentProvider(PickedPictures.class).create("picked");
        // With invalid image data disallowed, decoding the missing file fails rather than yielding
        // a placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        pick(Uri.parse("content://picked/missing.jpg"));
        // Both failed picks leave loadStep at 0, and one good pick then moves it to 1.
        assertEquals(0, activity.loadStep);
        pick();
        assertEquals(1, activity.loadStep);
    }

    @Test
    public void draggingTheSeekBarSetsTheSeam() {
        long now = SystemClock.uptimeMillis();
        // The touch goes down at x 200 and moves to x 100.
        activity.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));
        activity.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        // The seam does not follow the finger while dragging; halfWidth stays at half the screen
        // width.
        assertEquals(activity.screenWidth / 2, activity.halfWidth);
        // After release at x 80, halfWidth reads 80.
        activity.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 80, 100, 0));
        assertEquals(80, activity.halfWidth);
    }

    /**
     * Done with one picture only shows a toast. With two pictures it writes the composite into
     * TwinPictemp and opens MaskActivity with that path. The composite is 50 pixels narrower than
     * the screen.
     */
    @Test
    public void doneComposesTheTwoShotsAndOpensTheMaskScreen() {
        surfaceShows();
        shoot();
        activity.doneButton.performClick();
        assertEquals("Take Pictures First !", ShadowToast.getTextOfLatestToast());
        shoot();
        activity.doneButton.performClick();
        Intent mask = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaskActivity.class.getName(), mask.getComponent().getClassName());
        File composite = new File(mask.getStringExtra("bitmappath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "TwinPictemp"), composite.getParentFile());
        assertTrue(composite.length() > 0);
        assertEquals(activity.screenWidth - 50, activity.resultBitmap.getWidth());

        // Back deletes the temporary composite, opens StartActivity and finishes this screen.
        activity.onBackPressed();
        assertFalse(composite.exists());
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCompositeThatCannotBeSavedOpensNoMaskScreen() throws IOException {
        // A plain file named TwinPictemp takes the folder's place, so saving the composite fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "TwinPictemp").createNewFile());
        surfaceShows();
        shoot();
        shoot();
        activity.doneButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Sorry Failed to save Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedCaptureIsToldAndTheBannerIsRequested() {
        surfaceShows();
        activity.captureButton.performClick();
        assertEquals("Sorry Failed to capture Image", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.loadStep);
        assertTrue(((com.google.android.gms.ads.AdView) activity.findViewById(R.id.banner_AdView)).isLoading());
    }

    @Test
    public void aCameraThatCannotOpenClosesTheScreen() {
        // A camera that cannot be opened produces a toast and finishes the activity once the
        // surface appears.
        TestCamera.broken = true;
        surfaceShows();
        assertEquals("Problem Opening the camera,Please reboot the system", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCameraWhosePreviewFailsIsReleased() {
        // Only surfaceCreated is called. When starting the preview fails there, the camera is
        // released and the preview view's camera field is cleared.
        TestCamera.noDisplay = true;
        activity.previewView.surfaceCreated(activity.previewView.getHolder());
        assertNull(activity.previewView.camera);
        assertTrue(shadowOf(TestCamera.opened).isReleased());
    }
}
