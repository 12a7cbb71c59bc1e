/*
 * Lists every entry of TwinPic as the album grid and preloads an interstitial ad. A tap stores the
 * chosen path in AppConstants.imagePath, then either shows the ad or calls onAdClosed directly.
 * AdClosedListener calls the same method when the ad closes, so both routes reach
 * VideoViewActivity.
 */
package com.velvebex.twincamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Album: the pictures saved in external storage /TwinPic/. Opening one shows it in
 * VideoViewActivity, after the interstitial when one is loaded.
 */
public class MyTwinCameraActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * The saved pictures, in the grid's order; empty when the folder is absent
     */
    File[] pictures;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album);
        // listFiles returns null when TwinPic is missing or is not a directory. File gives no
        // order, so the grid follows the file system's order, and non-JPEG entries are listed too.
        pictures = new File(Environment.getExternalStorageDirectory(), "TwinPic").listFiles();
        // Substituting an empty array means the adapter and onItemClick never see null; AlbumTest
        // expects a count of 0 here.
        if (pictures == null) {
            pictures = new File[0];
        }
        GridView grid = findViewById(R.id.grid);
        grid.setSelector(new BackgroundProvider().getBackgroundDrawable());
        grid.setAdapter(new AlbumAdapter(this, pictures));
        grid.setOnItemClickListener(this);
        // The ad is requested at creation so it may already be loaded by the time the user taps a
        // picture.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitialAd));
        interstitialAd.setAdListener(new AdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before the ad is shown, because VideoViewActivity reads the path only after the ad
        // has closed.
        AppConstants.imagePath = pictures[position].getPath();
        // When the ad is shown, AdClosedListener opens the picture once it closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // With no ad ready, the picture opens at once through the same method the ad listener
            // uses.
            onAdClosed();
        }
    }

    /**
     * Opens the picture at AppConstants.imagePath
     */
    void onAdClosed() {
        // No extra is passed; the picture to open is taken from AppConstants.imagePath.
        startActivity(new Intent(this, VideoViewActivity.class));
    }
}
