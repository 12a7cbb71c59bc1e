/*
 * Touch listener for MyActivity views that returns false, so events stay unconsumed and the view's
 * normal touch handling goes on.
 */
package com.velvebex.twincamera;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final MyActivity activity;

    NoOpTouchListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
