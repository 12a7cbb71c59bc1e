/*
 * Receives the media scanner's completion callback for a scanned path and URI; the body does
 * nothing with either.
 */
package com.velvebex.twincamera;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MyActivity activity;

    MediaScanListener(MyActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
