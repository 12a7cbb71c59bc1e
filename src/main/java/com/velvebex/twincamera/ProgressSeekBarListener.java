package com.velvebex.twincamera;

import android.widget.SeekBar;

import java.io.PrintStream;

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
        // halfWidth changes only when the drag ends, not while it moves. The next capture reuses
        // it to restore the bar's progress.
        this.activity.halfWidth = seekBar.getProgress();
        PrintStream printStream = System.out;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Progress bar");
        // Logs the offset from the full width. For example, progress 300 on a 1080-wide screen
        // prints "Progress bar-780".
        stringBuilder.append(this.activity.halfWidth - this.activity.screenWidth);
        printStream.println(stringBuilder.toString());
    }
}
