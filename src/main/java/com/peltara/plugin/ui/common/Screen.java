package com.peltara.plugin.ui.common;

/**
 * Marks a leaf that is a full screen (BaseLeaf), as opposed to an overlay.
 */
public interface Screen {
}
