/*
 * Sends the picture at AppConstants.imagePath straight to the WhatsApp package through
 * ShareClickListener.sendTo.
 */
package com.velvebex.twincamera;

import android.view.View;

class WhatsappClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    WhatsappClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareClickListener.sendTo(activity, "com.whatsapp", "WhatsApp");
    }
}
