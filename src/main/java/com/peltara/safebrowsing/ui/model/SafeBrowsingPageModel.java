/*
 * Defines the immutable page state: five boolean flags plus an optional Stats block of counts and
 * visibility switches. Instances come from PageModelBuilder, whose concrete form is in
 * SafeBrowsingPageModelValue. toBuilder copies an existing model so a caller can change a few
 * fields and build again. defaultBuilder gives a starting state that can be built at once.
 */
package com.peltara.safebrowsing.ui.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SafeBrowsingPageModel {
    public abstract boolean needsSetup();

    public abstract Stats stats();

    public abstract boolean conflicting();

    public abstract boolean disabled();

    public abstract boolean disconnected();

    public abstract boolean upSell();

    /**
     * Copies all six properties, so building the result unchanged gives a model equal to the
     * input. A null model throws NullPointerException on the first accessor call.
     */
    public static PageModelBuilder toBuilder(SafeBrowsingPageModel model) {
        return new SafeBrowsingPageModelValue.PageModelValueBuilder()
                .setDisabled(model.disabled())
                .setUpSell(model.upSell())
                .setNeedsSetup(model.needsSetup())
                .setConflicting(model.conflicting())
                .setDisconnected(model.disconnected())
                .setStats(model.stats());
    }

    /**
     * Every required flag is set here, so build() succeeds at once: needsSetup and disabled are
     * true, the other three flags are false, and stats is null. The builder accepts a null stats
     * because it never checks stats.
     */
    public static PageModelBuilder defaultBuilder() {
        return new SafeBrowsingPageModelValue.PageModelValueBuilder()
                .setNeedsSetup(true)
                .setConflicting(false)
                .setDisconnected(false)
                .setUpSell(false)
                .setDisabled(true)
                .setStats(null);
    }

    @AutoValue.Builder
    public abstract static class PageModelBuilder {
        /**
         * Delegates to autoBuild, which throws IllegalStateException if any of the five flags was
         * never set.
         */
        public SafeBrowsingPageModel build() {
            return autoBuild();
        }

        public abstract PageModelBuilder setNeedsSetup(boolean needsSetup);

        public abstract PageModelBuilder setStats(Stats stats);

        public abstract PageModelBuilder setConflicting(boolean conflicting);

        public abstract PageModelBuilder setDisabled(boolean disabled);

        public abstract PageModelBuilder setDisconnected(boolean disconnected);

        public abstract PageModelBuilder setUpSell(boolean upSell);

        abstract SafeBrowsingPageModel autoBuild();
    }

    @AutoValue
    public abstract static class Stats {
        /**
         * The arguments pass straight through in the same order as StatsValue's constructor.
         * Reordering either side would silently swap values of the same type, such as two counts.
         */
        public static Stats create(
                int lastStatsDays,
                boolean lastStatsVisible,
                int lastStatsFlaggedNumber,
                boolean lastStatsFlaggedVisible,
                int lastStatsSafeNumber,
                boolean lastStatsSafeVisible,
                int totalNumberOfSafeUrls,
                boolean totalNumberOfSafeUrlsVisible,
                int totalNumberOfFlaggedUrls
        ) {
            return new StatsValue(
                    lastStatsDays,
                    lastStatsVisible,
                    lastStatsFlaggedNumber,
                    lastStatsFlaggedVisible,
                    lastStatsSafeNumber,
                    lastStatsSafeVisible,
                    totalNumberOfSafeUrls,
                    totalNumberOfSafeUrlsVisible,
                    totalNumberOfFlaggedUrls
            );
        }

        public abstract int lastStatsDays();

        public abstract int lastStatsFlaggedNumber();

        public abstract boolean lastStatsFlaggedVisible();

        public abstract int lastStatsSafeNumber();

        public abstract boolean lastStatsSafeVisible();

        public abstract boolean lastStatsVisible();

        public abstract int totalNumberOfFlaggedUrls();

        public abstract int totalNumberOfSafeUrls();

        public abstract boolean totalNumberOfSafeUrlsVisible();
    }
}
