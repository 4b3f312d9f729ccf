package com.peltara.plugin.forcedupdate.internal.config;

import com.peltara.components.ApplicationProvider;
import com.peltara.forcedupdate.internal.ForcedUpdateCoordinator;

/**
 * What the forced update config task needs from the app graph.
 */
public interface ForcedUpdateComponent extends ApplicationProvider {
    ConfigFetcher configFetcher();

    ForcedUpdateCoordinator forcedUpdateCoordinator();
}
