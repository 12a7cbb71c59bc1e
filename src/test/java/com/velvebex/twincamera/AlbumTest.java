/*
 * Writes real JPEGs into TwinPic under Robolectric's external storage and builds the album
 * activity over them. The tests check the grid's count, that a tap stores the path and opens
 * VideoViewActivity, and that AdClosedListener opens the picture on its own.
 */
package com.velvebex.twincamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * name is the whole file name including its extension. The 270 by 440 size is what
     * PictureScreenTest checks when it shows this picture at full size.
     */
    static File savePicture(String name) throws IOException {
        File album = new File(Environment.getExternalStorageDirectory(), "TwinPic");
        album.mkdirs();
        File picture = new File(album, name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(270, 440, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return picture;
    }

    static GridView grid(MyTwinCameraActivity activity) {
        return (GridView) activity.findViewById(R.id.grid);
    }

    @Test
    public void listsTheSavedPicturesAndNoneWithoutTheFolder() throws IOException {
        // Built before any picture is saved, so the folder is absent and the grid is empty; saving
        // first would make this count wrong.
        assertEquals(0, grid(Robolectric.buildActivity(MyTwinCameraActivity.class).setup().get()).getCount());
        savePicture("a.jpg");
        savePicture("b.jpg");
        GridView grid = grid(Robolectric.buildActivity(MyTwinCameraActivity.class).setup().get());
        assertEquals(2, grid.getCount());
        // A child count of 2 shows that setup() laid out both cells, so getView ran for each one.
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void openingAPictureShowsItOnThePictureScreen() throws IOException {
        File picture = savePicture("a.jpg");
        MyTwinCameraActivity activity = Robolectric.buildActivity(MyTwinCameraActivity.class).setup().get();
        GridView grid = grid(activity);
        // The tap goes through onItemClick; the started activity asserted below shows the
        // not-loaded branch ran, since no ad is served here.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(picture.getPath(), AppConstants.imagePath);
        // Checking the path before the launch confirms that imagePath was set as part of the same
        // tap.
        assertEquals(VideoViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedInterstitialShowsThePicture() {
        MyTwinCameraActivity activity = Robolectric.buildActivity(MyTwinCameraActivity.class).setup().get();
        // The listener is called directly, standing in for an ad being closed; only the launch is
        // checked, not the path.
        new AdClosedListener(activity).onAdClosed();
        assertEquals(VideoViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
