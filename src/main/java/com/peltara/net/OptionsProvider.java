package com.peltara.net;

/**
 * This interface is for providing access to start options
 */
public interface OptionsProvider {
    /**
     * Start options for Luci; VpnSession inherits this interface.
     */
    Luci.StartOptions getOptions();
}
