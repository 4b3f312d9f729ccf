package com.peltara.threat.details;

/**
 * Interface for threat list details view.
 */
public interface ThreatListView {

    /**
     * Sets count of threats.
     */
    void setCount(int count);

    /**
     * Finishes view.
     */

    void finish();

    /**
     * Sets primary text on views.
     * @param text String to be set as primary text
     */
    void setPrimaryText(String text);

    /**
     * Sets if threats exist.
     * @param hasThreats true if threats exists
     */
    void setHasThreats(Boolean hasThreats);
}
