/*
 * Ties a live camera preview to this surface's callbacks, with the camera field as shared state in
 * which null means no usable camera. surfaceCreated releases any earlier camera, then opens and
 * binds a new one; surfaceChanged restarts or rebinds the preview, or closes the hosting
 * MyActivity when there is no camera; surfaceDestroyed stops and releases it.
 */
package com.velvebex.twincamera;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.IOException;

class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    Context context;
    SurfaceHolder holder;
    /**
     * Public field; it is null before surfaceCreated, after a failed open or setup, and after
     * surfaceDestroyed.
     */
    public Camera camera;

    CameraPreview(Context context) {
        super(context);
        holder = getHolder();
        this.context = context;
        holder.addCallback(this);
        // The camera preview needs push buffers on pre-3.0 platforms; later platforms ignore it.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        Log.d("Preview", "draw");
        // The red text is drawn with its left baseline at the canvas centre, so on a 1080 by 1920
        // canvas it starts at (540, 960) and extends to the right.
        canvas.drawText("PREVIEW", canvas.getWidth() / 2, canvas.getHeight() / 2, paint);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // A null camera here means surfaceCreated could not open or set it up, so the host
        // activity is closed instead of using it.
        if (camera == null) {
            try {
                Toast toast = Toast.makeText(context, "Problem Opening the camera,Please reboot the system", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ((MyActivity) context).finish();
                return;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
        SurfaceHolder currentHolder = getHolder();
        // Only when the callback is for this view's own holder is the running preview stopped and
        // started again; a caught error falls through to the rebinding steps below.
        if (currentHolder == surfaceHolder) {
            try {
                camera.stopPreview();
                camera.getParameters().setPreviewSize(width, height);
                camera.startPreview();
                return;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }

        // Reached when the holders differ or the restart failed: the camera is pointed at this
        // view's current holder before the preview starts.
        try {
            camera.getParameters().setPreviewSize(width, height);
            camera.setPreviewDisplay(currentHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Releases a camera left from an earlier surface first, because the device can be held by
        // only one open Camera at a time.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        try {
            // Camera.open() opens the first rear-facing camera and returns null without one, which
            // makes the next call throw into the catch below.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
        } catch (Exception e) {
            // A camera that opened but could not be set up is released, so the device stays free.
            if (camera != null) {
                camera.release();
            }
            camera = null;
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Stops, clears the callback and releases in that order, then nulls the field so a later
        // surfaceChanged sees no camera.
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
    }
}
