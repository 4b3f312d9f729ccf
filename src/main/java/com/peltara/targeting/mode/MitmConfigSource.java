package com.peltara.targeting.mode;

import com.peltara.probing.ProbingStatistics;

/**
 * Source of the MITM configuration and probing statistics. ConfigListener declares no callbacks.
 */
public interface MitmConfigSource {

    public interface ConfigListener {
    }

    /**
     * Get MITM Configuration available from source.
     * @return mitm configuration
     */
    public MitmConfig getConfig();

    /**
     * Probing statistics provider.
     * @return the probing statistics
     */
    public ProbingStatistics getProvider();

    /**
     * Is this config source available.
     */
    public boolean isAvailable();

    /**
     * Register a listener
     */
    public void setListener(ConfigListener listener);
}
