package com.peltara.plugin.network.internal.config;

import com.peltara.components.ComponentSettings;
import com.peltara.networksecurity.factory.ProbingTimingConfig;
import com.peltara.probing.ProbingStatistics;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.targeting.mode.MitmConfigSource;

import java.util.HashSet;
import java.util.Set;

/**
 * This class is a {@link MitmConfigSource} which is backed by the configuration
 * managed by the {@link MitmConfigProvider}.
 */
public class MitmConfigNetworkSource implements MitmConfigSource {
    private final ProbingTimingConfig settings;
    /**
     * Because this is a set, registering the same listener twice keeps a single entry.
     */
    private final Set<ConfigListener> listeners = new HashSet<>();

    private final MitmConfigProvider mitmConfigProvider;

    public MitmConfigNetworkSource(ComponentSettings componentSettings,
                                   ProbingTimingConfig settings,
                                   MitmConfigProvider mitmConfigProvider) {
        this.settings = settings;
        this.mitmConfigProvider = mitmConfigProvider;
    }

    @Override
    public MitmConfig getConfig() {
        // This latches the current config value.
        return mitmConfigProvider.getMitmConfig().toBlocking().first();
    }

    @Override
    public ProbingStatistics getProvider() {
        // The timing settings also serve as the statistics provider.
        return settings;
    }

    @Override
    public boolean isAvailable() {
        // Available once the provider holds a config (saved, fetched or the default one).
        return getConfig() != null;
    }

    @Override
    public void setListener(ConfigListener listener) {
        listeners.add(listener);
    }
}
