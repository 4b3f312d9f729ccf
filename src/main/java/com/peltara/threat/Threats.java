/*
 * Common supertype for stored threats, holding two nested enums: where a threat came from, with an
 * integer code, and which category of threat it is.
 */
package com.peltara.threat;

import org.slf4j.LoggerFactory;

public interface Threats {

    static boolean begin$ = begin$();
    static boolean begin$() {
        LoggerFactory.getLogger(Threats.class);
        return true;
    }

    public enum ThreatSource {
        LOCAL(0),
        CLOUD_SYNCHRONIZED(1);

        private ThreatSource(int value) {
            this.value = value;
        }

        /**
         * Looks the value up by array position, which works because each code equals its ordinal:
         * 1 gives CLOUD_SYNCHRONIZED. Any value outside 0..1 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static ThreatSource fromValue(int value) {
            return ThreatSource.values()[value];
        }

        public int getValue() {
            return value;
        }

        private final int value;
    }


   public enum ThreatType {
        BLACKLISTED_APP,
        CONFIG,
        NETWORK,
        NETWORK_MONITOR,
        OPEN_SECURITY_DB,
        OS,
        RESOLVED_SECURITY_DB,
        SIDELOADED_APP,
        WEB_CONTENT,
    }
}
