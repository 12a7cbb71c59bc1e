/*
 * Sends the picture at AppConstants.imagePath straight to the Twitter package through
 * ShareClickListener.sendTo.
 */
package com.velvebex.twincamera;

import android.view.View;

class TwitterClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    TwitterClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareClickListener.sendTo(activity, "com.twitter.android", "Twitter");
    }
}
