/*
 * Sends the picture at AppConstants.imagePath straight to the Facebook package through
 * ShareClickListener.sendTo.
 */
package com.velvebex.twincamera;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    FacebookClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareClickListener.sendTo(activity, "com.facebook.katana", "Facebook");
    }
}
