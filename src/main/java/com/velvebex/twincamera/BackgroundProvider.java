/*
 * Supplies a fully transparent color drawable, a new instance on each call.
 */
package com.velvebex.twincamera;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class BackgroundProvider {
    public ColorDrawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }
}
