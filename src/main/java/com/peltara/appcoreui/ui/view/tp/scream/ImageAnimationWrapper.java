package com.peltara.appcoreui.ui.view.tp.scream;

import android.view.View;

/**
 * Animation target around one ring view of the scream screen: ObjectAnimator sets its "radius"
 * and "alpha" properties by name.
 */
public class ImageAnimationWrapper {
    private final View view;

    public ImageAnimationWrapper(View view) {
        this.view = view;
    }

    /** Scales the view so that its height (its diameter) becomes twice the radius. */
    public void setRadius(float radius) {
        int height = view.getHeight();
        if (height <= 0) {
            return;
        }
        float scale = 2f * radius / height;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }
}
