/*
 * Loads the composite whose path MyActivity passes in the intent, shows it, and hands the save and
 * close buttons listeners that hold this activity. saveBitmap writes a JPEG into TwinPic under
 * external storage and then has the media scanner index it, with MaskScanListener receiving the
 * callback. MaskScreenTest shows that each save press produces a separate file named by fileName.
 */
package com.velvebex.twincamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the composite saved by MyActivity (intent extra "bitmappath") and saves it into the
 * album folder.
 */
public class MaskActivity extends Activity {
    /**
     * Name of the last saved picture, without ".jpg"
     */
    String fileName;
    /**
     * The composite shown and saved
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mask);
        // Decoded once and kept in the field, so the saved pixels are the same ones shown on
        // screen.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("bitmappath"));
        ((ImageView) findViewById(R.id.maskImage)).setImageBitmap(bitmap);
        findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Save the picture into the album folder and have it scanned
     * @param name of the image, without ".jpg"
     * @param compress quality of the image
     * @param map is Bitmap to be saved
     * @return true when the file was written
     */
    public boolean saveBitmap(String name, int compress, Bitmap map) {
        // mkdirs returns false when the folder already exists; that result is ignored, and only
        // the write below decides success.
        File folder = new File(Environment.getExternalStorageDirectory(), "TwinPic");
        folder.mkdirs();
        // An existing file with the same name is overwritten.
        File savedFile = new File(folder, name + ".jpg");
        // try-with-resources closes the stream even when compress fails, and closing is what
        // flushes the buffered JPEG bytes to disk.
        try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(savedFile))) {
            // Quality runs from 0 to 100. The boolean from compress is not checked, so only an
            // IOException from opening, writing or closing makes the method return false.
            map.compress(Bitmap.CompressFormat.JPEG, compress, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Scanning starts only after the stream is closed, so the scanner sees the whole file. The
        // call returns at once, and MaskScanListener is notified later.
        MediaScannerConnection.scanFile(this, new String[]{savedFile.toString()}, null, new MaskScanListener(this));
        return true;
    }
}
