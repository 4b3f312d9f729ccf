package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections;

import com.jakewharton.rxbinding.view.ViewAttachEvent;

/**
 * One section of the Wi-Fi security leaf (VPN, man-in-the-middle monitoring).
 */
public interface Section {

    /**
     * The section's view was attached to or detached from the window.
     */
    void onAttachEvent(ViewAttachEvent.Kind attachEventType);

    void start();

    void release();

    /**
     * The user pressed the section's enable button.
     */
    void enableMitmMonitoring();
}
