package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections;

/**
 * One section of the system advisor page.
 */
public interface Section {

    /**
     * Starts showing the section's state in its content.
     */
    void start();

    void stop();

    /**
     * The user pressed the section's button.
     */
    void onButtonClicked();
}
