/*
 * Media-scanner completion callback bound to a MyActivity, receiving the scanned file's path and
 * content URI in onScanCompleted.
 */
package com.velvebex.twincamera;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MyActivity activity;

    MyScanListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
