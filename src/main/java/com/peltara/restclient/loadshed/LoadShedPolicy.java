package com.peltara.restclient.loadshed;

/**
 * Contains the information to load-shedding for an individual client of a loadshed protected api.
 */
public class LoadShedPolicy {
    // The name of the service
    private final String serviceName;
    // The time the policy was created
    private final long startTime;
    // The commanded length of the load-shed
    private final long duration;
    // A human readable reason for the load-shed
    private final String reason;

    /**
     * remaining is in milliseconds and counts from this constructor call, not from when the server
     * sent it.
     */
    public LoadShedPolicy(String serviceName, long remaining, String reason) {
        this.serviceName = serviceName;
        this.startTime = System.currentTimeMillis();
        this.duration = remaining;
        this.reason = reason;
    }
    
    /**
     * Return the name of the service
     * @return the name of the service
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Get the remaining number of milliseconds in this policy starting from startTime
     * @return the number of millis remaining in this policy
     */
    public long getRemainingMillis() {
        // How many millis have passed
        final long passed = System.currentTimeMillis() - startTime;
        // Never negative: once the duration has elapsed this returns 0, which LoadShedder treats
        // as expired.
        if (passed < duration) {
            return duration - passed;
        }
        // If no time remains return 0
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal
        if (this == obj) {
            return true;
        }
        // a null object isn't equivalent
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a LoadShedPolicy.
        if (LoadShedPolicy.class != obj.getClass()) {
            return false;
        }
        LoadShedPolicy other = (LoadShedPolicy) obj;
        // start time isn't used in the equality determination
        if (!serviceName.equals(other.serviceName)) {
            return false;
        }
        if (duration != other.duration) {
            return false;
        }
        if (!reason.equals(other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Long.toString(startTime).hashCode();
        result = prime * result + Long.toString(duration).hashCode();
        result = prime * result + serviceName.hashCode();
        result = prime * result + reason.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LoadShedPolicy [mServiceName=" + serviceName + ", mStartTime=" + startTime
                + ", mDuration=" + duration + ", mReason=" + reason + "]";
    }
}
