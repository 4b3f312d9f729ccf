package com.peltara.threat.details.ui;

/**
 * ThreatResources.
 * <p>
 * Resolves threat title and button labels.
 */
public interface ThreatResources {
    /**
     * Get threat title.
     *
     * @return int that represent resource.
     */
    int getTitleResource();

    /**
     * Get string label of the ignore button.
     *
     * @return int that represent resource.
     */
    int getIgnoreLabelResource();

    /**
     * Get string label of the uninstall button.
     *
     * @return int that represent resource.
     */
    int getUninstallLabelResource();
}
