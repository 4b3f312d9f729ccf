package com.peltara.ota.policy.exclusions;

import java.util.Collections;
import java.util.Set;

/**
 * Built-in manifest exclusions, used when the loaded policy has no exclusion list for a telemetry
 * category. The client ships none of its own: without a policy list nothing is excluded.
 */
public final class ManifestExclusions {

    /** Configuration property patterns left out of the configuration manifest. */
    public static final Set<String> CONFIGURATION = Collections.emptySet();

    /** Paths left out of the file system manifest. */
    public static final Set<String> FILE_SYSTEMS = Collections.emptySet();

    private ManifestExclusions() {
    }
}
