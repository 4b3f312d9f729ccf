/*
 * Mutable record of one threat finding, filled in through setters and identified by the handle
 * from ScanRecord. Equality and hashing come from that base, so two findings with the same handle
 * are equal whatever else they hold. Severity orders levels numerically, and isNewerThan compares
 * timestamps so callers can pick between findings for one handle.
 */
package com.peltara.scan.threat;

import com.peltara.buffer.OptionalValue;

/**
 * This is the basic record for holding threat data.
 *
 */
public class ScanFinding extends ScanRecord {

    protected Severity severity;

    protected RiskCategory category;

    protected String name;

    protected AssessmentResponse error;

    protected ThreatType threatType;

    protected String description;

    protected String packageName;

    protected String version;

    protected long timestamp;

    public ScanFinding() {
        // Each finding starts with handle 0 until setHandle assigns one.
        super(0);
        // results are not used
        OptionalValue.empty();
        OptionalValue.empty();
        OptionalValue.empty();
        OptionalValue.empty();
    }

	/**
	 * Equality and hash depend only on level, so new Severity(6) equals HIGH.
	 */
	public static final class Severity {
		public static final Severity HIGH = new Severity(6);
		public static final Severity MODERATE = new Severity(1);
		public static final Severity NONE = new Severity(0);

		private final int level;

		public Severity(int level) {
			this.level = level;
		}

		public int getLevel() {
			return this.level;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if ((o == null) || (o.getClass() != Severity.class)) {
				return false;
			}
			return this.level == ((Severity) o).level;
		}

		@Override
		public int hashCode() {
			return this.level;
		}

		/**
		 * Checks run from the top down, so levels 6 and up print as HIGH, 1 to 5 as MODERATE and 0
		 * or below as NONE; new Severity(3) gives "MODERATE (3)".
		 */
		@Override
		public String toString() {
			if (isAtLeast(HIGH)) {
				return String.format("HIGH (%d)",
						new Object[] { Integer.valueOf(this.level) });
			}
			if (isAtLeast(MODERATE)) {
				return String.format("MODERATE (%d)",
						new Object[] { Integer.valueOf(this.level) });
			}
			return String.format("NONE (%d)",
					new Object[] { Integer.valueOf(this.level) });
		}

		/**
		 * Compares level only, so new Severity(6).isAtLeast(HIGH) is true even though it is a
		 * different instance.
		 */
		public boolean isAtLeast(Severity min) {
			return this.level >= min.level;
		}
	}

    /**
     * The int argument widens into the long handle, so handles outside the int range can't be set
     * through this method.
     */
    public void setHandle(int handle) {
        this.handle = handle;
    }

    /** The handle is the assessment id the policy gave this finding. */
    public long getAssessmentId() {
        return handle;
    }

    public ThreatType getThreatType() {
        return threatType;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public AssessmentResponse getError() {
        return error;
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getPackageName() {
        return packageName;
    }

    public RiskCategory getCategory()
    {
        return category;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Unset fields print as null, since string concatenation turns null references into that
        // text.
        return category+" "+name+" "+severity+" "+error+" "+threatType+" "+description+" "+packageName+" "+version+" "+timestamp;
    }

    public void setError(AssessmentResponse error) {
        this.error = error;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public void setCategory(RiskCategory category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThreatType(ThreatType threatType) {
        this.threatType = threatType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

	/**
	 * Only a strictly later timestamp counts; equal timestamps give false, and any finding is
	 * newer than null.
	 */
	public boolean isNewerThan(ScanFinding other) {
		if (other == null) {
			return true;
		}
		if (this.timestamp > other.timestamp) {
			return true;
		}
		return false;
	}

    // the value setters below ignore their input
    public void acceptLongValue(OptionalValue<Long> value) {}

    public void acceptStringValue(OptionalValue<String> value) {}

    public void acceptTextValue(OptionalValue<String> value) {}

    public void acceptCountValue(OptionalValue<Long> value) {}
}
