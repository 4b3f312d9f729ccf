/*
 * Checks every touch for FLAG_WINDOW_IS_OBSCURED and shows the overlay warning dialog when it is
 * not already showing; the touch is then always dispatched normally.
 */
package com.peltara.plugin.ui.common.overlay;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

public class OverlayAwareActivity extends AppCompatActivity {

    /**
     * Set by OverlayAwareActivityInjector, and it must be set before the first obscured touch
     * arrives.
     */
    OverlayPermissionDialog overlayDialog;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isObscuredTouch = (ev.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED)
                == MotionEvent.FLAG_WINDOW_IS_OBSCURED;

        if (isObscuredTouch) {
            if (overlayDialog.isDialogDismissed()) {
                overlayDialog.show(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
