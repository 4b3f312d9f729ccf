/*
 * show stores the context and turns the secure flag on, while hide turns it off and reports the
 * hide as not handled. That answer lets LeafStack.goBack pop to the previous screen.
 */
package com.peltara.plugin.ui.common.leaf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltara.plugin.ui.common.Screen;

/**
 * Base leaf that marks the activity window secure while it is shown
 */
public abstract class BaseLeaf implements Leaf, Screen {

    /**
     * Set only in show; setSecure casts it to Activity, so the context must be an Activity and
     * show must run before hide or setSecure.
     */
    private Context context;

    @Override
    public void show(ViewGroup container, Context context) {
        this.context = context;
        setSecure(true);
    }

    @Override
    public boolean hide(ViewGroup container, View newView) {
        setSecure(false);
        // Returning false tells LeafStack.goBack that the back press was not consumed, so it shows
        // and pops the screen underneath.
        return false;
    }

    public void setSecure(boolean secure) {
        if (secure) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
