package com.peltara.os;

import com.peltara.components.ApplicationProvider;

/**
 * Component that exposes the OS-level feature switch to code outside the injection graph.
 */
public interface OsComponent extends ApplicationProvider {

    FeatureFlag featureFlag();
}
