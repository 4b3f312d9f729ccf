package com.peltara.plugin.ui.common.lifecycle;

/**
 * An implementation of this interface checks to see if an object is ready
 */
public interface ReadinessCheck {
    /**
     * Returns true once the implementing object is ready for use.
     */
    boolean isReady();
}
