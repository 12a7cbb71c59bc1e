/*
 * Click handler that opens MyTwinCameraActivity and finishes StartActivity, so pressing back from
 * the twin camera screen does not return here.
 */
package com.velvebex.twincamera;

import android.content.Intent;
import android.view.View;

class TwinCameraClickListener implements View.OnClickListener {
    final StartActivity activity;

    TwinCameraClickListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), MyTwinCameraActivity.class);
        // If MyTwinCameraActivity already runs in this task, the screens above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
