/*
 * Handles the OK button of the missing-camera dialog; its body is empty, so pressing it only
 * closes the dialog.
 */
package com.velvebex.twincamera;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
    final CameraCheckListener owner;

    DialogOkListener(CameraCheckListener cameraCheckListener) {
        owner = cameraCheckListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

    }
}
