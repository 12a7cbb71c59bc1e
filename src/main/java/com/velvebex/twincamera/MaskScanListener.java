/*
 * A second media-scanner callback bound to a MaskActivity, receiving each finished scan's file
 * path and content URI in onScanCompleted.
 */
package com.velvebex.twincamera;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MaskScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MaskActivity activity;

    MaskScanListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
