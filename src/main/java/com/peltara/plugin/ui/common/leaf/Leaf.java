package com.peltara.plugin.ui.common.leaf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One screen of a LeafStack. LeafStack calls show and hide; each step passes down the chain
 * show -> attach -> enter (and hide -> handleBack -> exit), so an implementation overrides the
 * level it works at: BaseLeaf show/hide, feature leaves attach/handleBack, AnimatedLeaf
 * enter/exit.
 */
public interface Leaf {

    /**
     * The leaf's root view, or null while it has none.
     */
    default View getView() {
        return null;
    }

    /**
     * Puts the leaf's view into the container.
     */
    default void show(ViewGroup container, Context context) {
        attach(container, context);
    }

    /**
     * Takes the leaf's view away, newView being the view shown next (may be null). Returns true
     * when the leaf handled the step itself and stays on screen.
     */
    default boolean hide(ViewGroup container, View newView) {
        return handleBack(container, newView);
    }

    default void attach(ViewGroup container, Context context) {
        enter(container, context);
    }

    default boolean handleBack(ViewGroup container, View parentView) {
        return exit(container, parentView);
    }

    default void enter(ViewGroup container, Context context) {
    }

    default boolean exit(ViewGroup container, View toView) {
        return false;
    }
}
