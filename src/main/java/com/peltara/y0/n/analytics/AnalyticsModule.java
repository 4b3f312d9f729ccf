/*
 * Binds two concrete types to interfaces, returning each argument unchanged as an AttributeSource
 * or as an ApplicationOnCreateListener.
 */
package com.peltara.y0.n.analytics;

import com.peltara.provider.settings.AttributeSource;
import com.peltara.component.ApplicationOnCreateListener;

public class AnalyticsModule {
    public AttributeSource provideAttributes(NewFeaturesAnnouncementType attributes) {
        return attributes;
    }

    public ApplicationOnCreateListener provideReporter(AttributeReporter reporter) {
        return reporter;
    }
}
