/*
 * Immutable value holder for a token prefix, a connect-indication type string and three priority
 * settings. The type field length is derived once in the constructor, and nothing else is computed
 * or checked.
 */
package com.peltara.evsaza;

public class PushTokenInitiatorType {
    private final String authTokenPrefix;
    private final String connectIndicationType;
    private final int typeFieldLength;
    private final int priorityLength;
    private final int maxPriority;
    private final int minPriority;

    public PushTokenInitiatorType(String authTokenPrefix, String connectIndicationType, int priorityLength, int maxPriority, int minPriority) {
        this.authTokenPrefix = authTokenPrefix;
        this.connectIndicationType = connectIndicationType;
        // Derived from the type string, so the two never disagree: "ABC" gives 3, and null gives 0
        // rather than a NullPointerException.
        this.typeFieldLength = connectIndicationType == null ? 0 : connectIndicationType.length();
        this.priorityLength = priorityLength;
        this.maxPriority = maxPriority;
        this.minPriority = minPriority;
    }

    public String getAuthTokenPrefix() {
        return authTokenPrefix;
    }

    public String getConnectIndicationType() {
        return connectIndicationType;
    }

    public int getMaxPriority() {
        return maxPriority;
    }

    public int getMinPriority() {
        return minPriority;
    }

    public int getPriorityLength() {
        return priorityLength;
    }

    public int getTypeFieldLength() {
        return typeFieldLength;
    }
}
