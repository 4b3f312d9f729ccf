package com.peltara.plugin.ui.common.lifecycle;

/**
 * An implementation of this interface is used to perform some operation when started
 */
public interface Startable {
    /**
     * Single entry point run when the implementation is started.
     */
    void                        start ();
}
