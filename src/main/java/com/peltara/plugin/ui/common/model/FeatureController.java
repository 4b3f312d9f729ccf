/*
 * Contract for binding a FeatureHandle and querying the bound state via isBound().
 */
package com.peltara.plugin.ui.common.model;

public interface FeatureController {
    void bindHandle(FeatureHandle handle);

    boolean isBound();
}
