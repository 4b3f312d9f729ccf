package com.peltara.plugin.ui.common.tracking;

/**
 * Records that something of the given name was shown to the user.
 */
public interface Tracker {
    void track(String name);
}
