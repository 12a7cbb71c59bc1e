/*
 * Builds one image/jpeg ACTION_SEND intent for the current picture. The share button offers it to
 * any app through a chooser, and the per-app listeners pin it to a single package through sendTo.
 */
package com.velvebex.twincamera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Offers the picture at AppConstants.imagePath to any app through a chooser. The app buttons send
 * it to their own app through sendTo.
 */
class ShareClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    ShareClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The picture at AppConstants.imagePath as the stream of an ACTION_SEND
     */
    static Intent pictureIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // The stream is a file: URI pointing at the picture's path.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstants.imagePath)));
        return intent;
    }

    /**
     * Sends the picture to one app's package; a toast says when that app is not installed.
     */
    static void sendTo(VideoViewActivity activity, String packageName, String appName) {
        Intent intent = pictureIntent();
        // With a package set, the intent resolves only within that app, so a missing app raises
        // ActivityNotFoundException instead of showing a chooser.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The message starts with a space, for example " Instagram is not installed", which
            // PictureScreenTest expects exactly.
            Toast.makeText(activity.getApplicationContext(), " " + appName + " is not installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The wrapped intent carries no package, so every app that accepts image/jpeg sends is
        // offered.
        activity.startActivity(Intent.createChooser(pictureIntent(), "Share via"));
    }
}
