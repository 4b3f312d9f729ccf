package com.peltara.probing.mitm;

import com.peltara.bluffdale.enums.AnomalousProperties;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface MitmDetector {

    /**
     * Shared empty set. Interface fields are implicitly public static final, and adding to this
     * set throws.
     */
    static Set<AnomalousProperties> NO_ANOMALIES = createNoAnomalies();

    static Set<AnomalousProperties> createNoAnomalies() {
        LoggerFactory.getLogger(MitmDetector.class);
        return Collections.unmodifiableSet(new HashSet<AnomalousProperties>());
    }

    /** Returns true when this detector's check is not run for the given context. */
    boolean shouldSkip(MitmDetectionContext context);

    /**
     * The returned set may be read-only, as NO_ANOMALIES is, so callers must not modify it.
     */
    Set<AnomalousProperties> detect(MitmDetectionContext context);
}
