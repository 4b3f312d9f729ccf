package com.peltara.app.core.scheduler;

/**
* Container for scheduler settings.
*/
public class SchedulerSettings {

    private Frequency frequency;

    private PreferredDay day;

    private PreferredHour hour;

    /**
     * Gets the preferred day.
     * 
     * @return The preferred day.
     */
    public PreferredDay getDay() {
        return day;
    }

    /**
     * Gets the job frequency.
     * 
     * @return The frequency for this job.
     */
    public Frequency getFrequency() {
        return frequency;
    }

    /**
     * Gets the preferred hour.
     * 
     * @return The preferred hour.
     */
    public PreferredHour getHour() {
        return hour;
    }

    @Override
    public boolean equals(Object object) {
        boolean isEqual = false;

        if (object instanceof SchedulerSettings) {
            SchedulerSettings toCheck = (SchedulerSettings) object;
            // Fields are compared by reference, so settings are equal only when all three fields
            // hold the same instances.
            isEqual = ((toCheck.frequency == frequency) && (toCheck.day == day) && (toCheck.hour == hour));
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null. Settings that are equal give equal sums, which keeps
        // this consistent with equals.
        return frequency.hashCode() + day.hashCode() + hour.hashCode();
    }

}
