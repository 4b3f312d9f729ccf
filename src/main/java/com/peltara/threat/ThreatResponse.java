package com.peltara.threat;

/**
 * Response to a threat, each with its integer value.
 */
public enum ThreatResponse {
    UNSPECIFIED(0),
    NOTHING(1),
    NOTIFY(2),
    QUARANTINE_SELECTIVE(3),
    QUARANTINE(4);

    /**
     * Each level equals the constant's declaration index.
     */
    private int level;

    ThreatResponse(int level) {
        this.level = level;
    }

    public int getValue() { return level; }
}
