/*
 * Save handler for MaskActivity: each click stores a new random UUID string in fileName, then
 * passes that name, 100 and the activity's bitmap to saveBitmap.
 */
package com.velvebex.twincamera;

import android.view.View;

import java.util.UUID;

class SaveClickListener implements View.OnClickListener {
    final MaskActivity activity;

    SaveClickListener(MaskActivity maskactivity) {
        this.activity = maskactivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.fileName = UUID.randomUUID().toString();
        this.activity.saveBitmap(this.activity.fileName, 100, this.activity.bitmap);
    }
}
