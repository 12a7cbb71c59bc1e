/*
 * Builds MaskActivity over a real temporary JPEG passed as "bitmappath". The tests check that the
 * picture is decoded, that each save adds a file to TwinPic, and that close finishes the screen.
 */
package com.velvebex.twincamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MaskScreenTest {

    MaskActivity openComposite() throws IOException {
        // The 270 pixel width gives the decode check below a known value.
        File composite = File.createTempFile("composite", ".jpg");
        try (FileOutputStream out = new FileOutputStream(composite)) {
            Bitmap.createBitmap(270, 440, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The activity reads only this extra, so a bare intent is enough.
        Intent intent = new Intent().putExtra("bitmappath", composite.getPath());
        return Robolectric.buildActivity(MaskActivity.class, intent).setup().get();
    }

    @Test
    public void eachSaveWritesANewPictureIntoTheAlbumFolder() throws IOException {
        MaskActivity activity = openComposite();
        // A width of 270 shows the bitmap came from the path in the extra.
        assertEquals(270, activity.bitmap.getWidth());
        File album = new File(Environment.getExternalStorageDirectory(), "TwinPic");
        activity.findViewById(R.id.save).performClick();
        // fileName is read after the click, so it names the file that save just wrote.
        File first = new File(album, activity.fileName + ".jpg");
        assertTrue(first.length() > 0);
        activity.findViewById(R.id.save).performClick();
        // Two saves produce two files, so each save uses a new name; this count assumes TwinPic
        // was empty beforehand.
        assertEquals(2, album.list().length);
    }

    @Test
    public void closeFinishesTheScreen() throws IOException {
        MaskActivity activity = openComposite();
        // Close finishes the activity without saving anything.
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
