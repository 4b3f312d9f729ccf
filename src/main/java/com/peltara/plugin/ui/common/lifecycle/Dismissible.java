package com.peltara.plugin.ui.common.lifecycle;

/**
 * An implementation of this interface tells whether it can be dismissed.
 */
public interface Dismissible {
    /**
     * @return false if it cannot be dismissed; true otherwise
     */
    boolean isDismissible();
}
