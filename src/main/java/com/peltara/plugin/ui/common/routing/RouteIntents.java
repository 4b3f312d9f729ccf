/*
 * Source of the six Intents that MainRouter chooses between; each getter returns one route's
 * Intent.
 */
package com.peltara.plugin.ui.common.routing;

import android.content.Intent;

public interface RouteIntents {
    Intent getActivationIntent();
    Intent getSettingsIntent();
    Intent getDefaultIntent();
    Intent getOnboardingIntent();
    Intent getMyDeviceIntent();
    Intent getRegistrationIntent();
}
