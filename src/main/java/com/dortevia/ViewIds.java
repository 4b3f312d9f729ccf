package com.dortevia;

import com.peltara.R;

/**
 * View ids the SDK looks up in the host's view tree.
 */
public final class ViewIds {

    private ViewIds() {
    }

    /** Id of the overlay view that ScrollVisibilityListener removes from the root view. */
    public static int overlayId() {
        return R.id.sdk_overlay;
    }
}
