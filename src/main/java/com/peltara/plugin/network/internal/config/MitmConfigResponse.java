package com.peltara.plugin.network.internal.config;

import com.google.auto.value.AutoValue;
import com.peltara.targeting.mode.MitmConfig;

/**
 * A parsed MITM config: its version, the config and how long it stays valid (seconds).
 */
@AutoValue
abstract class MitmConfigResponse {

    static MitmConfigResponse create(String mitmConfigVersion, MitmConfig mitmConfig, int mitmConfigTtl) {
        return new AutoValue_MitmConfigResponse(mitmConfigVersion, mitmConfig, mitmConfigTtl);
    }

    public abstract MitmConfig getMitmConfig();

    public abstract int getMitmConfigTtl();

    public abstract String getMitmConfigVersion();
}
