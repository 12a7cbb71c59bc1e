/*
 * Media-scanner completion callback bound to a MaskActivity; the scanner hands onScanCompleted the
 * scanned file's path and its content URI.
 */
package com.velvebex.twincamera;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MaskScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final MaskActivity activity;

    MaskScanCompletedListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
