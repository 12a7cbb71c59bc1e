/*
 * Close button handler that finishes the MaskActivity passed to its constructor, ending that
 * screen on each click.
 */
package com.velvebex.twincamera;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MaskActivity activity;

    CloseClickListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
