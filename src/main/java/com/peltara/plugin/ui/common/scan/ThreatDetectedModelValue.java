/*
 * Concrete implementation of ThreatDetectedModel and its builder. Setters reject null at once with
 * NullPointerException, build() then checks that all five properties were set, and the private
 * constructor means instances come only from build(). equals, hashCode and toString are derived
 * from all five fields, so two models with equal strings and an equal Action0 compare equal.
 */
package com.peltara.plugin.ui.common.scan;

final class ThreatDetectedModelValue extends ThreatDetectedModel {

    static final class Builder extends ThreatDetectedModel.Builder {
        /**
         * Fields start null, and null here means "not yet set"; build() relies on this because
         * setters never store null.
         */
        private String status;
        private String subtext;
        private String buttonText;
        private rx.functions.Action0 buttonAction;
        private String buttonTrackingName;

        /**
         * Package-private; callers get a builder through ThreatDetectedModel.builder().
         */
        Builder() {
        }

        @Override
        public ThreatDetectedModel.Builder setStatus(String status) {
            // Failing here, rather than in build(), reports the null at the call that supplied it.
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public ThreatDetectedModel.Builder setSubtext(String subtext) {
            if (subtext == null) {
                throw new NullPointerException("Null subtext");
            }
            this.subtext = subtext;
            return this;
        }

        @Override
        public ThreatDetectedModel.Builder setButtonText(String buttonText) {
            if (buttonText == null) {
                throw new NullPointerException("Null buttonText");
            }
            this.buttonText = buttonText;
            return this;
        }

        @Override
        public ThreatDetectedModel.Builder setButtonAction(rx.functions.Action0 buttonAction) {
            if (buttonAction == null) {
                throw new NullPointerException("Null buttonAction");
            }
            this.buttonAction = buttonAction;
            return this;
        }

        @Override
        public ThreatDetectedModel.Builder setButtonTrackingName(String buttonTrackingName) {
            if (buttonTrackingName == null) {
                throw new NullPointerException("Null buttonTrackingName");
            }
            this.buttonTrackingName = buttonTrackingName;
            return this;
        }

        @Override
        public ThreatDetectedModel build() {
            // Collects every unset property before failing, so one exception lists them all; for
            // example, setting only status gives "Missing required properties: subtext buttonText
            // buttonAction buttonTrackingName".
            String missing = "";
            if (status == null) {
                missing += " status";
            }
            if (subtext == null) {
                missing += " subtext";
            }
            if (buttonText == null) {
                missing += " buttonText";
            }
            if (buttonAction == null) {
                missing += " buttonAction";
            }
            if (buttonTrackingName == null) {
                missing += " buttonTrackingName";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder is not reset, so calling build() again returns another equal model with
            // the same values.
            return new ThreatDetectedModelValue(status, subtext, buttonText, buttonAction, buttonTrackingName);
        }
    }

    /**
     * Final fields are all non-null once built, which lets equals and hashCode dereference them
     * without null checks.
     */
    private final String status;
    private final String subtext;
    private final String buttonText;
    private final rx.functions.Action0 buttonAction;
    private final String buttonTrackingName;

    private ThreatDetectedModelValue(String status, String subtext, String buttonText, rx.functions.Action0 buttonAction, String buttonTrackingName) {
        this.status = status;
        this.subtext = subtext;
        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
        this.buttonTrackingName = buttonTrackingName;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getSubtext() {
        return subtext;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public rx.functions.Action0 getButtonAction() {
        return buttonAction;
    }

    @Override
    public String getButtonTrackingName() {
        return buttonTrackingName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ThreatDetectedModel, not just this class, and compares through the getters.
        if (o instanceof ThreatDetectedModel) {
            ThreatDetectedModel that = (ThreatDetectedModel) o;
            // buttonAction uses Action0.equals, which is reference identity unless the
            // implementation overrides it, so models with different action instances differ even
            // when their text matches.
            return ((this.status.equals(that.getStatus()))
                    && (this.subtext.equals(that.getSubtext()))
                    && (this.buttonText.equals(that.getButtonText()))
                    && (this.buttonAction.equals(that.getButtonAction()))
                    && (this.buttonTrackingName.equals(that.getButtonTrackingName())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the running value by 1000003 and then XORs in each field's hash, in
        // declaration order; int overflow simply wraps, and reordering these steps changes every
        // hash value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        h$ ^= subtext.hashCode();
        h$ *= 1000003;
        h$ ^= buttonText.hashCode();
        h$ *= 1000003;
        h$ ^= buttonAction.hashCode();
        h$ *= 1000003;
        h$ ^= buttonTrackingName.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Lists all five fields; buttonAction prints through its own toString.
        return "ThreatDetectedModel{"
                + "status=" + status + ", "
                + "subtext=" + subtext + ", "
                + "buttonText=" + buttonText + ", "
                + "buttonAction=" + buttonAction + ", "
                + "buttonTrackingName=" + buttonTrackingName
                + "}";
    }
}
