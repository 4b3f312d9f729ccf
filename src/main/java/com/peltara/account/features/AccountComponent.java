/*
 * Widens ApplicationProvider with two getters: a DateFormats instance exposed as getFeatureStore,
 * and the FeaturesFetchManager.
 */
package com.peltara.account.features;

import com.peltara.app.core.device.DateFormats;
import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.account.internal.FeaturesFetchManager;

public interface AccountComponent extends ApplicationProvider {

    DateFormats getFeatureStore();

    FeaturesFetchManager getFeaturesFetchManager();
}
