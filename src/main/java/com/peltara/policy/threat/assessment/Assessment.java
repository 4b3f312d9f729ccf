package com.peltara.policy.threat.assessment;

/**
 * Policy assessment types.
 */
public final class Assessment {

    private Assessment() {
    }

    /**
     * A severity as the numeric level the policy carries; a higher level is more severe.
     */
    public static final class SeverityLevel {
        public static final SeverityLevel MODERATE = new SeverityLevel(2);
        public static final SeverityLevel HIGH = new SeverityLevel(3);

        private final int level;

        public SeverityLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

        public boolean isAtLeast(SeverityLevel other) {
            return level >= other.level;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SeverityLevel && ((SeverityLevel) o).level == level;
        }

        @Override
        public int hashCode() {
            return level;
        }

        @Override
        public String toString() {
            return "SeverityLevel{" + level + "}";
        }
    }
}
