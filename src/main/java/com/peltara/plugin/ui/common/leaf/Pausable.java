package com.peltara.plugin.ui.common.leaf;

/**
 * A leaf told when its activity pauses.
 */
public interface Pausable {
    void pause();
}
