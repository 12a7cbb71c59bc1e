/*
 * Opens the system picker over external images so the camera screen can take a picture from the
 * gallery instead of shooting it.
 */
package com.velvebex.twincamera;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final MyActivity activity;

    GalleryClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picked picture comes back in MyActivity.onActivityResult under pickRequestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request is started on the activity, not on this listener, so the result reaches
        // MyActivity, where pickRequestCode identifies it.
        activity.startActivityForResult(intent, activity.pickRequestCode);
    }
}
