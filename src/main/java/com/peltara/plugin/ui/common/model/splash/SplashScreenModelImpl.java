/*
 * Concrete immutable SplashScreenModel and its builder. The Builder keeps each setter value in a
 * nullable box, and build() checks that all seven were supplied before copying them into the
 * private constructor. The resulting object only exposes the values through getters. equals and
 * hashCode both cover all seven properties, so models with equal values behave as the same key in
 * maps and sets.
 */
package com.peltara.plugin.ui.common.model.splash;

final class SplashScreenModelImpl extends SplashScreenModel {

    /**
     * Final fields fixed by the constructor, so an instance never changes after build().
     */
    private final int footerLayoutId;
    private final int centralLogoLayoutId;
    private final int splashLogoTextId;
    private final int splashBgImageId;
    private final boolean shouldDisplayPartnership;
    private final boolean shouldShowCentralLogo;
    private final int dynamicSplashLogoResId;

    @Override
    public int getFooterLayoutId() {
        return footerLayoutId;
    }

    @Override
    public int getCentralLogoLayoutId() {
        return centralLogoLayoutId;
    }

    @Override
    public int getSplashLogoTextId() {
        return splashLogoTextId;
    }

    @Override
    public int getSplashBgImageId() {
        return splashBgImageId;
    }

    @Override
    public int getDynamicSplashLogoResId() {
        return dynamicSplashLogoResId;
    }

    @Override
    public boolean getShouldDisplayPartnership() {
        return shouldDisplayPartnership;
    }

    @Override
    public boolean getShouldShowCentralLogo() {
        return shouldShowCentralLogo;
    }

    @Override
    public String toString() {
        // Lists properties as name=value pairs, with dynamicSplashLogoResId last rather than in
        // getter order.
        return "SplashScreenModel{"
                + "footerLayoutId=" + footerLayoutId + ", "
                + "centralLogoLayoutId=" + centralLogoLayoutId + ", "
                + "splashLogoTextId=" + splashLogoTextId + ", "
                + "splashBgImageId=" + splashBgImageId + ", "
                + "shouldDisplayPartnership=" + shouldDisplayPartnership + ", "
                + "shouldShowCentralLogo=" + shouldShowCentralLogo + ", "
                + "dynamicSplashLogoResId=" + dynamicSplashLogoResId
                + "}";
    }

    /**
     * Equal to any SplashScreenModel, not just this class, whose seven properties match. The other
     * side is read through its getters, so another implementation with the same values compares
     * equal from this side.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SplashScreenModel) {
            SplashScreenModel that = (SplashScreenModel) o;
            return this.footerLayoutId == that.getFooterLayoutId()
                    && this.centralLogoLayoutId == that.getCentralLogoLayoutId()
                    && this.splashLogoTextId == that.getSplashLogoTextId()
                    && this.splashBgImageId == that.getSplashBgImageId()
                    && this.shouldDisplayPartnership == that.getShouldDisplayPartnership()
                    && this.shouldShowCentralLogo == that.getShouldShowCentralLogo()
                    && this.dynamicSplashLogoResId == that.getDynamicSplashLogoResId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each property in turn by multiplying by 1000003 and then XOR-ing in the value,
        // with int overflow wrapping silently. For footerLayoutId 5, the first steps give 1 *
        // 1000003 = 1000003, then 1000003 ^ 5 = 1000006. true and false enter as 1231 and 1237,
        // the values Boolean.hashCode uses. Any property added to equals should also be folded in
        // here, and never one that equals ignores.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= footerLayoutId;
        h$ *= 1000003;
        h$ ^= centralLogoLayoutId;
        h$ *= 1000003;
        h$ ^= splashLogoTextId;
        h$ *= 1000003;
        h$ ^= splashBgImageId;
        h$ *= 1000003;
        h$ ^= shouldDisplayPartnership ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= shouldShowCentralLogo ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= dynamicSplashLogoResId;
        return h$;
    }

    /**
     * Private so that instances come only from Builder.build(), which has already checked every
     * argument.
     */
    private SplashScreenModelImpl(
            int footerLayoutId,
            int centralLogoLayoutId,
            int splashLogoTextId,
            int splashBgImageId,
            boolean shouldDisplayPartnership,
            boolean shouldShowCentralLogo,
            int dynamicSplashLogoResId) {
        this.footerLayoutId = footerLayoutId;
        this.centralLogoLayoutId = centralLogoLayoutId;
        this.splashLogoTextId = splashLogoTextId;
        this.splashBgImageId = splashBgImageId;
        this.shouldDisplayPartnership = shouldDisplayPartnership;
        this.shouldShowCentralLogo = shouldShowCentralLogo;
        this.dynamicSplashLogoResId = dynamicSplashLogoResId;
    }

    static final class Builder extends SplashScreenModel.Builder {

        /**
         * Boxed types let null mean never set. With primitives, an omitted id would silently
         * default to 0 and pass build().
         */
        private Integer footerLayoutId;
        private Integer centralLogoLayoutId;
        private Integer splashLogoTextId;
        private Integer splashBgImageId;
        private Boolean shouldDisplayPartnership;
        private Boolean shouldShowCentralLogo;
        private Integer dynamicSplashLogoResId;

        /**
         * Each setter overwrites any earlier value and returns this for chaining, so setting a
         * property twice keeps the last value.
         */
        @Override
        public SplashScreenModel.Builder setFooterLayoutId(int footerLayoutId) {
            this.footerLayoutId = footerLayoutId;
            return this;
        }

        @Override
        public SplashScreenModel.Builder setCentralLogoLayoutId(int centralLogoLayoutId) {
            this.centralLogoLayoutId = centralLogoLayoutId;
            return this;
        }

        @Override
        public SplashScreenModel.Builder setSplashLogoTextId(int splashLogoTextId) {
            this.splashLogoTextId = splashLogoTextId;
            return this;
        }

        @Override
        public SplashScreenModel.Builder setSplashBgImageId(int splashBgImageId) {
            this.splashBgImageId = splashBgImageId;
            return this;
        }

        @Override
        public SplashScreenModel.Builder setDynamicSplashLogoResId(int dynamicSplashLogoResId) {
            this.dynamicSplashLogoResId = dynamicSplashLogoResId;
            return this;
        }

        @Override
        public SplashScreenModel.Builder setShouldDisplayPartnership(boolean shouldDisplayPartnership) {
            this.shouldDisplayPartnership = shouldDisplayPartnership;
            return this;
        }

        @Override
        public SplashScreenModel.Builder setShouldShowCentralLogo(boolean shouldShowCentralLogo) {
            this.shouldShowCentralLogo = shouldShowCentralLogo;
            return this;
        }

        @Override
        public SplashScreenModel build() {
            // Collects the names of every unset property rather than stopping at the first, so one
            // exception lists them all. For example, if only footerLayoutId and splashBgImageId
            // were skipped, the message is "Missing required properties: footerLayoutId
            // splashBgImageId".
            String missing = "";
            if (this.footerLayoutId == null) {
                missing += " footerLayoutId";
            }
            if (this.centralLogoLayoutId == null) {
                missing += " centralLogoLayoutId";
            }
            if (this.splashLogoTextId == null) {
                missing += " splashLogoTextId";
            }
            if (this.splashBgImageId == null) {
                missing += " splashBgImageId";
            }
            if (this.shouldDisplayPartnership == null) {
                missing += " shouldDisplayPartnership";
            }
            if (this.shouldShowCentralLogo == null) {
                missing += " shouldShowCentralLogo";
            }
            if (this.dynamicSplashLogoResId == null) {
                missing += " dynamicSplashLogoResId";
            }
            // A non-empty list means a required property is absent, and nothing is constructed in
            // that case.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the wrappers here cannot throw, because the checks above have ruled out
            // every null.
            return new SplashScreenModelImpl(
                    this.footerLayoutId,
                    this.centralLogoLayoutId,
                    this.splashLogoTextId,
                    this.splashBgImageId,
                    this.shouldDisplayPartnership,
                    this.shouldShowCentralLogo,
                    this.dynamicSplashLogoResId);
        }
    }
}
