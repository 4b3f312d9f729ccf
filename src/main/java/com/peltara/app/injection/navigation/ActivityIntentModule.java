/*
 * Exposes ActivityIntentFactory under the RouteIntents interface, returning the same object
 * unchanged.
 */
package com.peltara.app.injection.navigation;

import com.peltara.plugin.ui.common.routing.RouteIntents;

public class ActivityIntentModule {

    RouteIntents provideIntentFactory(ActivityIntentFactory activityIntentFactory) {
        return activityIntentFactory;
    }
}
