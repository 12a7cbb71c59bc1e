/*
 * Handles a view click by passing its stored activity, the Instagram package name and a label to
 * ShareClickListener.sendTo.
 */
package com.velvebex.twincamera;

import android.view.View;

class InstagramClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    InstagramClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareClickListener.sendTo(activity, "com.instagram.android", "Instagram");
    }
}
