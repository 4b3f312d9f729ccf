/*
 * Extends ApplicationProvider with a single accessor that hands out the
 * MitmConfigRequestScheduler.
 */
package com.peltara.networksecurity.provider;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.network.internal.config.MitmConfigRequestScheduler;

public interface MitmConfigComponent extends ApplicationProvider {
    MitmConfigRequestScheduler getMitmConfigRequestScheduler();
}
