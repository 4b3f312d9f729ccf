/*
 * Exposes an event logger and analytics alongside the ApplicationProvider methods.
 */
package com.peltara.analytics2;

import com.peltara.components.ApplicationProvider;

public interface Component extends ApplicationProvider {
    EventLogger getEventLogger();

    Analytics getAnalytics();
}
