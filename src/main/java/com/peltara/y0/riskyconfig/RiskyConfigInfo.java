/*
 * Abstract value type for a risky-config status plus an update time. builder() returns the
 * concrete builder, whose build() delegates to autoBuild, so a missing status or update time ends
 * in IllegalStateException.
 */
package com.peltara.y0.riskyconfig;

import com.google.auto.value.AutoValue;
import com.peltara.riskyconfig.RiskyConfigStatus;

@AutoValue
public abstract class RiskyConfigInfo {

    public abstract RiskyConfigStatus getStatus();

    public abstract long getUpdateTime();

    public static RiskyConfigInfoBuilder builder() {
        return new AutoValueRiskyConfigInfo.AutoValueRiskyConfigBuilder();
    }

    @AutoValue.Builder
    public abstract static class RiskyConfigInfoBuilder {
        public abstract RiskyConfigInfoBuilder setStatus(RiskyConfigStatus status);

        public abstract RiskyConfigInfoBuilder setUpdateTime(long updateTime);

        abstract RiskyConfigInfo autoBuild();

        public RiskyConfigInfo build() {
            return autoBuild();
        }
    }
}
