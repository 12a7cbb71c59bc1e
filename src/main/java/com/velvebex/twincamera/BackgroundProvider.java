package com.velvebex.twincamera;

import android.graphics.drawable.ColorDrawable;

public class BackgroundProvider {
    public ColorDrawable getBackgroundDrawable() {
        throw null;
    }
}
