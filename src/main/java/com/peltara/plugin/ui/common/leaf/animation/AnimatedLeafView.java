package com.peltara.plugin.ui.common.leaf.animation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.peltara.plugin.ui.common.leaf.Leaf;

/**
 * A leaf whose view enters and exits with the default leaf animations. The subclass is handed its
 * view once it is set, to bind to it.
 */
public abstract class AnimatedLeafView implements Leaf {
    private AnimatedLeaf leaf;

    /** Sets the leaf's view and lets the subclass bind to it. */
    public void setLeafView(View view) {
        leaf = new DefaultAnimatedLeaf(view);
        attachView(view);
    }

    /** Binds the subclass to its view. */
    public abstract void attachView(View leafView);

    @Override
    public View getView() {
        return leaf == null ? null : leaf.getView();
    }

    @Override
    public void enter(ViewGroup container, Context context) {
        if (leaf != null) {
            leaf.enter(container, context);
        }
    }

    @Override
    public boolean exit(ViewGroup container, View toView) {
        return leaf != null && leaf.exit(container, toView);
    }
}
