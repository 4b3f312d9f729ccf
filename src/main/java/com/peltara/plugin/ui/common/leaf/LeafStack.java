/*
 * Holds the current leaf plus a stack of earlier leaves, showing and hiding them in one shared
 * container. Each newly current leaf is published through an Rx BehaviorSubject. setScreen pushes
 * the old leaf, goBack asks the current leaf to hide and then pops, and clearScreens hides and
 * drops everything. Overlays go on top without hiding the leaf beneath them.
 */
package com.peltara.plugin.ui.common.leaf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
* A back stack of leaf screens shown in a container.
*/
public class LeafStack {
    private final Context context;
    private final ViewGroup container;
    private ArrayDeque<Leaf> backStack = new ArrayDeque<>();

    private Leaf currentScreen;
    /**
     * A BehaviorSubject replays the latest current leaf to each new subscriber; clearScreens emits
     * nothing, so subscribers keep the last leaf they saw.
     */
    private rx.subjects.BehaviorSubject<Leaf> screenSubject = rx.subjects.BehaviorSubject.create();

    public LeafStack(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void setScreen(Leaf leaf) {
        if (leaf == null) {
            throw new NullPointerException("Parameter cannot be null");
        }
        // Setting the same instance again does nothing, so it is neither pushed twice nor shown a
        // second time.
        if (currentScreen == leaf) {
            return;
        }
        // Save current screen to back stack, and hide it unless the new one is an overlay
        if (currentScreen != null) {
            backStack.push(currentScreen);
            if (!(leaf instanceof Overlay)) {
                currentScreen.hide(container, currentScreen.getView());
            }
        }

        leaf.show(container, context);
        currentScreen = leaf;
        screenSubject.onNext(currentScreen);
    }

    public rx.Observable<Leaf> getScreenObservable() {
        return screenSubject;
    }

    public void clearScreens() {
        if (currentScreen != null) {
            // The leaves are being dropped rather than replaced, so no following view is passed.
            currentScreen.hide(container, null);
        }
        currentScreen = null;
        // Hides every stacked leaf from the top down, leaving both the stack and the current
        // screen empty.
        while (!backStack.isEmpty()) {
            Leaf next = backStack.pop();
            next.hide(container, null);
        }
    }

    public void resume() {
        if (currentScreen instanceof Resumable) {
            ((Resumable) currentScreen).resume();
        }
    }

    public void pause() {
        if (currentScreen instanceof Pausable) {
            ((Pausable) currentScreen).pause();
        }
    }

    public boolean goBack() {
        View backView = null;

        Leaf nextScreen = backStack.peek();
        if (nextScreen != null) {
            backView = nextScreen.getView();
        }

        if (currentScreen != null) {
            // A true result means the leaf consumed the back press, for example ProgressLeaf while
            // not dismissing; the stack and current screen are then left unchanged.
            boolean handled = currentScreen.hide(container, backView);
            if (!handled && nextScreen != null) {
                // An overlay never hid the screen beneath it in setScreen, so that screen is shown
                // again only when a normal screen is leaving.
                if (!(currentScreen instanceof Overlay)) {
                    nextScreen.show(container, context);
                }
            }

            if (handled) {
                return true;
            }
        }

        // With nothing underneath, goBack reports false and the current screen stays as it is.
        if (backStack.isEmpty()) {
            return false;
        }
        // The popped leaf becomes current and is published; for an overlay going away it was
        // already visible.
        currentScreen = backStack.pop();
        screenSubject.onNext(currentScreen);

        return true;
    }
}
