/*
 * Capture handler: requests a still from the preview's camera with no shutter or raw callback, so
 * only the JPEG data reaches pictureCallback. Any exception shows a failure toast instead.
 */
package com.velvebex.twincamera;

import android.view.View;
import android.widget.Toast;

class TakePictureClickListener implements View.OnClickListener {
    final MyActivity activity;

    TakePictureClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.previewView.camera.takePicture(null,null, activity.pictureCallback);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Sorry Failed to capture Image", Toast.LENGTH_SHORT).show();
        }
    }
}
