package com.peltara.scan.threat;

import java.util.HashMap;

/**
 * The response a policy assigns to an assessment (finding), such as ALERT or REMOVE, identified by
 * its numeric id. Like {@link ThreatType} and {@link RiskCategory}, responses are registered once
 * per id, so {@link #of(String, int)} and {@link #fromValue(int)} return the predefined instance for
 * a known id and the instances can be compared by identity. The ids 0 to 9 are those of the
 * reported Response enum.
 */
public final class AssessmentResponse {

    private static final HashMap<Integer, AssessmentResponse> REGISTRY = new HashMap<Integer, AssessmentResponse>();

    public static final AssessmentResponse NO_ACTION = of("No Action", 0);
    public static final AssessmentResponse MONITOR = of("Monitor", 1);
    public static final AssessmentResponse ALERT = of("Alert", 2);
    public static final AssessmentResponse QUARANTINE = of("Quarantine", 3);
    public static final AssessmentResponse REMOVE = of("Remove", 4);
    public static final AssessmentResponse UPDATE = of("Update", 5);
    public static final AssessmentResponse IGNORE = of("Ignore", 6);
    public static final AssessmentResponse UNIGNORE = of("Unignore", 7);
    public static final AssessmentResponse IGNORED_SCAN = of("Ignored Scan", 8);
    public static final AssessmentResponse NO_ASSESSMENT = of("No Assessment", 9);
    public static final AssessmentResponse DIRECT_UNINSTALL = of("Direct Uninstall", 10);
    public static final AssessmentResponse MANUAL_REMOVAL = of("Manual Removal", 11);
    public static final AssessmentResponse DISABLED = of("Disabled", 12);
    public static final AssessmentResponse BENIGN = of("Benign", 13);
    public static final AssessmentResponse NOT_A_THREAT = of("Not A Threat", 14);
    public static final AssessmentResponse REMOVED = of("Removed", 15);
    public static final AssessmentResponse UPDATED = of("Updated", 16);
    public static final AssessmentResponse ERROR = of("Error", 17);
    public static final AssessmentResponse NONE = of("None", -1);

    private final String name;
    private final int id;

    private AssessmentResponse(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Returns the response registered under the id; an unknown id is registered with the given
     * name.
     */
    public static synchronized AssessmentResponse of(String name, int id) {
        AssessmentResponse response = REGISTRY.get(id);
        if (response == null) {
            response = new AssessmentResponse(name, id);
            REGISTRY.put(id, response);
        }
        return response;
    }

    /** The response stored under the value; an unknown value is registered with an empty name. */
    public static AssessmentResponse fromValue(int value) {
        return of("", value);
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AssessmentResponse && ((AssessmentResponse) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return name + "(" + id + ")";
    }
}
