package com.peltara.appssecurity.security.warning;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.scan.asset.Asset;

/**
 * Receives the outcome of the threat check of each scanned asset.
 */
public interface WarningHandler {

    /** The asset carries no threat (any more). */
    void clear(Asset asset);

    /** A threat already known is reported again, outside a scan. */
    void report(ThreatWarning warning);

    /** A threat already reported is seen again by a scan. */
    void report(ThreatWarning warning, ScanScope scope);

    /** A threat is found for the first time. */
    void reportNew(ThreatWarning warning, ScanScope scope, boolean confirmed);

    /** A known threat was updated. */
    void reportUpdated(ThreatWarning warning, ScanScope scope, boolean confirmed);

    /**
     * A handler that takes no action on the outcomes.
     */
    class Default implements WarningHandler {
        @Override
        public void clear(Asset asset) {
        }

        @Override
        public void report(ThreatWarning warning) {
        }

        @Override
        public void report(ThreatWarning warning, ScanScope scope) {
        }

        @Override
        public void reportNew(ThreatWarning warning, ScanScope scope, boolean confirmed) {
        }

        @Override
        public void reportUpdated(ThreatWarning warning, ScanScope scope, boolean confirmed) {
        }
    }
}
