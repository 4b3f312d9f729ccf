/*
 * Immutable forced update limits plus title and message text.
 */
package com.peltara.forcedupdate;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ForcedUpdateConfig {

    public abstract String getMessage();

    public abstract int getMinSdk();

    public abstract int getMinVersion();

    public abstract String getTitle();

    /**
     * Argument order is minVersion before minSdk, then title and message; null text throws
     * NullPointerException.
     */
    public static ForcedUpdateConfig create(int minVersion, int minSdk, String title, String message) {
        return new ForcedUpdateConfigValue(minVersion, minSdk, title, message);
    }
}
