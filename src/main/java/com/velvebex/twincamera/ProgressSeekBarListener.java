/*
 * Seek-bar listener that ignores movement until the user lets go, then saves the position to
 * halfWidth, which PictureTakenCallback reapplies after each capture.
 */
package com.velvebex.twincamera;

import android.widget.SeekBar;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MyActivity activity;

    ProgressSeekBarListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.halfWidth = seekBar.getProgress();
        // With max set to screenWidth this prints zero or less, for example 540 - 1080 = -540.
        System.out.println("Progress bar" + (this.activity.halfWidth - this.activity.screenWidth));
    }
}
