package com.peltara.plugin.ui.common.leaf;

/**
 * A leaf shown above the current one: LeafStack does not hide the screen beneath it.
 */
public interface Overlay extends Leaf {
}
