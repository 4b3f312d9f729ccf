/*
 * Progress overlay that inflates a layout into the container and fades it in on show. hide removes
 * it only after setDismissing(true) has been called. Before that, hide returns true, so
 * LeafStack.goBack treats the back press as consumed and the overlay stays.
 */
package com.peltara.plugin.ui.common.leaf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.peltara.plugin.ui.common.R;

public class ProgressLeaf implements Overlay {

    private View view;
    private boolean dismissing;

    @Override
    public View getView() {
        // A screen going back onto this overlay therefore receives a null newView from
        // LeafStack.goBack.
        return null;
    }

    @Override
    public void show(final ViewGroup container, Context context) {
        view = createView(LayoutInflater.from(context));
        // The view is bound before it is added, so bound fields are set once it appears.
        ButterKnife.bind(this, view);
        container.addView(view);
        view.setAlpha(0);
        view.animate().alpha(1);
    }

    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.reg_progress_bar_layout, null);
    }

    @Override
    public boolean hide(final ViewGroup container, View newView) {
        if (dismissing) {
            // Alpha is reset to 1 so the fade-out starts from fully visible even if the fade-in
            // has not finished.
            view.setAlpha(1);
            view.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removal waits for the animation to end, so the view stays in the container
                    // for the whole fade.
                    container.removeView(ProgressLeaf.this.view);
                }
            });

            return false;
        }

        return true;
    }

    public void setDismissing(boolean dismissing) {
        this.dismissing = dismissing;
    }
}
