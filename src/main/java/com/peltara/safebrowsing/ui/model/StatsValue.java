/*
 * Stores the nine Stats values passed in by Stats.create and gives them value semantics. Counts
 * are plain ints with separate visibility flags, and no range is enforced, so negative counts pass
 * through unchanged. equals compares through accessors, so it works across any Stats
 * implementation. hashCode folds the same nine values in constructor order, so equal objects hash
 * alike.
 */
package com.peltara.safebrowsing.ui.model;

final class StatsValue extends SafeBrowsingPageModel.Stats {
    private final int lastStatsDays;
    private final boolean lastStatsVisible;
    private final int lastStatsFlaggedNumber;
    private final boolean lastStatsFlaggedVisible;
    private final int lastStatsSafeNumber;
    private final boolean lastStatsSafeVisible;
    private final int totalNumberOfSafeUrls;
    private final boolean totalNumberOfSafeUrlsVisible;
    private final int totalNumberOfFlaggedUrls;

    /**
     * Package-private. The parameter order matches Stats.create, which passes its arguments
     * straight through, and neighbouring parameters often share a type, so a swap would still
     * compile.
     */
    StatsValue(
            int lastStatsDays,
            boolean lastStatsVisible,
            int lastStatsFlaggedNumber,
            boolean lastStatsFlaggedVisible,
            int lastStatsSafeNumber,
            boolean lastStatsSafeVisible,
            int totalNumberOfSafeUrls,
            boolean totalNumberOfSafeUrlsVisible,
            int totalNumberOfFlaggedUrls) {
        this.lastStatsDays = lastStatsDays;
        this.lastStatsVisible = lastStatsVisible;
        this.lastStatsFlaggedNumber = lastStatsFlaggedNumber;
        this.lastStatsFlaggedVisible = lastStatsFlaggedVisible;
        this.lastStatsSafeNumber = lastStatsSafeNumber;
        this.lastStatsSafeVisible = lastStatsSafeVisible;
        this.totalNumberOfSafeUrls = totalNumberOfSafeUrls;
        this.totalNumberOfSafeUrlsVisible = totalNumberOfSafeUrlsVisible;
        this.totalNumberOfFlaggedUrls = totalNumberOfFlaggedUrls;
    }

    @Override
    public int lastStatsDays() {
        return lastStatsDays;
    }

    @Override
    public int lastStatsFlaggedNumber() {
        return lastStatsFlaggedNumber;
    }

    @Override
    public boolean lastStatsFlaggedVisible() {
        return lastStatsFlaggedVisible;
    }

    @Override
    public int lastStatsSafeNumber() {
        return lastStatsSafeNumber;
    }

    @Override
    public boolean lastStatsSafeVisible() {
        return lastStatsSafeVisible;
    }

    @Override
    public boolean lastStatsVisible() {
        return lastStatsVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Stats subclass and reads its accessors, so equality depends on the values
        // and not on the concrete class.
        if (o instanceof SafeBrowsingPageModel.Stats) {
            SafeBrowsingPageModel.Stats that = (SafeBrowsingPageModel.Stats) o;
            // All nine values must match. Two Stats that differ only in totalNumberOfFlaggedUrls,
            // such as 4 versus 5, are unequal.
            return (this.lastStatsDays == that.lastStatsDays()) &&
                    (this.lastStatsVisible == that.lastStatsVisible()) &&
                    (this.lastStatsFlaggedNumber == that.lastStatsFlaggedNumber()) &&
                    (this.lastStatsFlaggedVisible == that.lastStatsFlaggedVisible()) &&
                    (this.lastStatsSafeNumber == that.lastStatsSafeNumber()) &&
                    (this.lastStatsSafeVisible == that.lastStatsSafeVisible()) &&
                    (this.totalNumberOfSafeUrls == that.totalNumberOfSafeUrls()) &&
                    (this.totalNumberOfSafeUrlsVisible == that.totalNumberOfSafeUrlsVisible()) &&
                    (this.totalNumberOfFlaggedUrls == that.totalNumberOfFlaggedUrls());
        }
        return false;
    }

    @Override
    public int totalNumberOfFlaggedUrls() {
        return totalNumberOfFlaggedUrls;
    }

    @Override
    public int totalNumberOfSafeUrls() {
        return totalNumberOfSafeUrls;
    }

    @Override
    public boolean totalNumberOfSafeUrlsVisible() {
        return totalNumberOfSafeUrlsVisible;
    }

    @Override
    public int hashCode() {
        int h;
        // Uses the same fold as the page model: start at 1, multiply by 1000003, then XOR each int
        // directly and each boolean as 1231 for true or 1237 for false. With lastStatsDays 7, the
        // first steps give 1000003 and then 1000003 ^ 7 = 1000004. Products overflow and wrap, as
        // int arithmetic always does in Java.
        h = 1;
        h *= 1000003;
        h ^= lastStatsDays;
        h *= 1000003;
        h ^= lastStatsVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= lastStatsFlaggedNumber;
        h *= 1000003;
        h ^= lastStatsFlaggedVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= lastStatsSafeNumber;
        h *= 1000003;
        h ^= lastStatsSafeVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= totalNumberOfSafeUrls;
        h *= 1000003;
        h ^= totalNumberOfSafeUrlsVisible ? 1231 : 1237;
        h *= 1000003;
        // The last field has no visibility flag, unlike totalNumberOfSafeUrls, so no boolean step
        // follows it.
        h ^= totalNumberOfFlaggedUrls;
        return h;
    }

    @Override
    public String toString() {
        // Lists all nine fields by name in constructor order.
        return "Stats{"
                + "lastStatsDays=" + lastStatsDays + ", "
                + "lastStatsVisible=" + lastStatsVisible + ", "
                + "lastStatsFlaggedNumber=" + lastStatsFlaggedNumber + ", "
                + "lastStatsFlaggedVisible=" + lastStatsFlaggedVisible + ", "
                + "lastStatsSafeNumber=" + lastStatsSafeNumber + ", "
                + "lastStatsSafeVisible=" + lastStatsSafeVisible + ", "
                + "totalNumberOfSafeUrls=" + totalNumberOfSafeUrls + ", "
                + "totalNumberOfSafeUrlsVisible=" + totalNumberOfSafeUrlsVisible + ", "
                + "totalNumberOfFlaggedUrls=" + totalNumberOfFlaggedUrls
                + "}";
    }
}
