package com.peltara.plugin.ui.common.leaf.animation.listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * A LeafListener that does nothing.
 */
public class NoOpLeafListener implements LeafListener {

    @Override
    public void onEnter(ViewGroup container, View previous) {
    }

    @Override
    public boolean isExitable(View toView) {
        return false;
    }

    @Override
    public void onExit(ViewGroup container, View toView) {
    }
}
