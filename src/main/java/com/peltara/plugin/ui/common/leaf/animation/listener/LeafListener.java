package com.peltara.plugin.ui.common.leaf.animation.listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told when an AnimatedLeaf has entered over a previous view and when it exits to another view.
 */
public interface LeafListener {

    void onEnter(ViewGroup container, View previous);

    /**
     * Whether onExit is to be called for an exit towards the given view.
     */
    boolean isExitable(View toView);

    void onExit(ViewGroup container, View toView);
}
