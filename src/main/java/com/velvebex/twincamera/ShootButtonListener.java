/*
 * Handles the button that moves past capture, choosing by MyActivity's loadStep. At step 0 or 1 it
 * asks for pictures with a toast. At step 2 it calls showAdThenLaunch. Any other step does
 * nothing. Errors in either branch are printed and the click simply ends.
 */
package com.velvebex.twincamera;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

class ShootButtonListener implements View.OnClickListener {
    final MyActivity activity;

    ShootButtonListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.activity.loadStep) {
            // Steps 0 and 1 share this branch, since both mean at least one of the two photos is
            // still missing.
            case 0:
            case 1:
                try {
                    Toast.makeText(this.activity.getApplicationContext(), "Take Pictures First !", Toast.LENGTH_SHORT).show();
                    // Every path in this case returns, so control never falls through into case 2.
                    return;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return;
                } catch (ArrayIndexOutOfBoundsException e2) {
                    e2.printStackTrace();
                    return;
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                    return;
                } catch (Resources.NotFoundException e4) {
                    e4.printStackTrace();
                    return;
                } catch (NullPointerException e5) {
                    e5.printStackTrace();
                    return;
                } catch (StackOverflowError e6) {
                    e6.printStackTrace();
                    return;
                }
            // Step 2 is where PictureTakenCallback leaves loadStep once both photos are decoded.
            case 2:
                try {
                    this.activity.showAdThenLaunch();
                    return;
                } catch (OutOfMemoryError e7) {
                    e7.printStackTrace();
                    return;
                } catch (ArrayIndexOutOfBoundsException e8) {
                    e8.printStackTrace();
                    return;
                } catch (ActivityNotFoundException e9) {
                    e9.printStackTrace();
                    return;
                } catch (Resources.NotFoundException e10) {
                    e10.printStackTrace();
                    return;
                } catch (NullPointerException e11) {
                    e11.printStackTrace();
                    return;
                } catch (StackOverflowError e12) {
                    e12.printStackTrace();
                    return;
                }
            // Values above 2 or below 0 are ignored without any message.
            default:
                return;
        }
    }
}
