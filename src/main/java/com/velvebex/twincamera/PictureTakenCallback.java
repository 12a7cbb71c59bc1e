/*
 * Turns two camera captures into a split preview on MyActivity's seek bar, with the activity's
 * loadStep tracking progress. Step 0 decodes the first shot into a clip drawable layered over the
 * current maskDrawable. Step 1 decodes the second shot into a new maskDrawable beneath that same
 * clip. Later shots only raise a toast. Each time, the layered drawable replaces the bar's
 * progress drawable, so dragging the bar moves the seam between the two layers. The listed errors
 * are printed and swallowed rather than thrown.
 */
package com.velvebex.twincamera;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Camera;
import android.view.Gravity;
import android.widget.Toast;

class PictureTakenCallback implements Camera.PictureCallback {
    final MyActivity activity;

    PictureTakenCallback(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            if (this.activity.loadStep == 0) {
                try {
                    // takePicture stops the camera preview, so it is restarted here to let the
                    // second shot be framed.
                    this.activity.previewView.camera.startPreview();
                    this.activity.photoBitmap = this.activity.decodeSampledBitmap(data, this.activity.screenHeight, this.activity.screenWidth, 90);
                    this.activity.photoDrawable = new BitmapDrawable(this.activity.getResources(), this.activity.photoBitmap);
                    // The clip shows the photo's left part in proportion to the level set by the bar.
                    this.activity.clipDrawable = new ClipDrawable(this.activity.photoDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                    // Layers draw in array order: maskDrawable is painted first and the clipped
                    // photo over it, so the mask shows only where the clip leaves off.
                    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.activity.maskDrawable, this.activity.clipDrawable});
                    this.activity.loadStep++;
                    // A new drawable starts with empty bounds, so the old progress drawable's
                    // bounds are copied over to keep the layers sized to the bar.
                    Rect bounds = this.activity.seekBar.getProgressDrawable().getBounds();
                    this.activity.seekBar.setProgressDrawable(layerDrawable);
                    this.activity.seekBar.getProgressDrawable().setBounds(bounds);
                    // setMax ignores a value equal to the current max, so dropping to 0 first
                    // makes the screenWidth max take effect for the new drawable.
                    this.activity.seekBar.setMax(0);
                    this.activity.seekBar.setMax(this.activity.screenWidth);
                    // Progress over max sets the drawable level: for example, 540 of 1080 gives
                    // level 5000 of 10000, so the clip shows the photo's left half.
                    this.activity.seekBar.setProgress(this.activity.halfWidth);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e2) {
                    e2.printStackTrace();
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                } catch (Resources.NotFoundException e4) {
                    e4.printStackTrace();
                } catch (NullPointerException e5) {
                    e5.printStackTrace();
                } catch (StackOverflowError e6) {
                    e6.printStackTrace();
                }
            } else if (this.activity.loadStep == 1) {
                try {
                    // Step 1: the second photo replaces maskBitmap and becomes the lower layer,
                    // under the clip built in step 0.
                    this.activity.maskBitmap = this.activity.decodeSampledBitmap(data, this.activity.screenHeight, this.activity.screenWidth, 90);
                    this.activity.maskDrawable = new BitmapDrawable(this.activity.getResources(), this.activity.maskBitmap);
                    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.activity.maskDrawable, this.activity.clipDrawable});
                    // As in the first step, the step advances only after the drawables are built,
                    // so a failed second decode stays at step 1 and the next shot retries it.
                    this.activity.loadStep++;
                    Rect bounds = this.activity.seekBar.getProgressDrawable().getBounds();
                    this.activity.seekBar.setProgressDrawable(layerDrawable);
                    this.activity.seekBar.getProgressDrawable().setBounds(bounds);
                    this.activity.seekBar.setMax(0);
                    this.activity.seekBar.setMax(this.activity.screenWidth);
                    this.activity.seekBar.setProgress(this.activity.halfWidth);
                } catch (OutOfMemoryError e7) {
                    e7.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e8) {
                    e8.printStackTrace();
                } catch (ActivityNotFoundException e9) {
                    e9.printStackTrace();
                } catch (Resources.NotFoundException e10) {
                    e10.printStackTrace();
                } catch (NullPointerException e11) {
                    e11.printStackTrace();
                } catch (StackOverflowError e12) {
                    e12.printStackTrace();
                }
            } else if (this.activity.loadStep > 1) {
                try {
                    Toast.makeText(this.activity.getApplicationContext(), "Max Two Pictures", Toast.LENGTH_SHORT).show();
                } catch (OutOfMemoryError e13) {
                    e13.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e14) {
                    e14.printStackTrace();
                } catch (ActivityNotFoundException e15) {
                    e15.printStackTrace();
                } catch (Resources.NotFoundException e16) {
                    e16.printStackTrace();
                } catch (NullPointerException e17) {
                    e17.printStackTrace();
                } catch (StackOverflowError e18) {
                    e18.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e19) {
            e19.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e20) {
            e20.printStackTrace();
        } catch (ActivityNotFoundException e21) {
            e21.printStackTrace();
        } catch (Resources.NotFoundException e22) {
            e22.printStackTrace();
        } catch (NullPointerException e23) {
            e23.printStackTrace();
        } catch (StackOverflowError e24) {
            e24.printStackTrace();
        }
    }
}
