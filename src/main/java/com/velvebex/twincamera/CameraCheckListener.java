/*
 * Click handler that checks for a camera before opening MyActivity; without one it explains the
 * need in a dialog, and any failure ends in a short toast.
 */
package com.velvebex.twincamera;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

class CameraCheckListener implements View.OnClickListener {
    final StartActivity activity;

    CameraCheckListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        // Recorded before the checks, so the choice is stored even when the camera is missing or
        // opening fails.
        activity.selectedOption = 1;
        try {
            PackageManager packageManager = activity.getPackageManager();
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
            // FEATURE_CAMERA reports a rear-facing camera, the one this branch requires.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                Intent intent = new Intent(activity, MyActivity.class);
                activity.startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("This application requires rear camera  and your device does not have support for rear camera");
                builder.setCancelable(true);
                builder.setPositiveButton("Ok", new DialogOkListener(CameraCheckListener.this));
                builder.create().show();
            }
        } catch (Exception e) {
            // Any exception from the package manager or the launch is logged and reported to the
            // user rather than crashing the click.
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Problem while opening camera", Toast.LENGTH_SHORT).show();
        }
    }
}
