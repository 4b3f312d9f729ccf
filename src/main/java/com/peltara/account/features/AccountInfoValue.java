/*
 * Holds one immutable set of account settings as nineteen nullable values, and only the nested
 * Builder can create it because the constructor is private. Callers set values on the Builder in
 * any order; autoBuild then passes them by position to the constructor, and each getter returns
 * one stored field. Field names often differ from the getter that exposes them, so follow the
 * getter rather than the field name to trace a value. equals and hashCode both cover all nineteen
 * values, and equals accepts any AccountSettings, reading the other side through its getters.
 */
package com.peltara.account.features;

import com.peltara.plugin.account.internal.accounts.RegistrationState;

/**
 * Implements every AccountSettings getter by returning one final field; nothing is computed,
 * defaulted or checked on read.
 */
final class AccountInfoValue extends AccountSettings {
    private final String accountId;
    /**
     * Boxed Boolean, so null is a third state alongside true and false: it is what a Builder that
     * never set the value leaves here. Read through getExpirationDateValid and filled by
     * setExpirationDateValid.
     */
    private final Boolean optIn;
    /**
     * Exposed by getRegistrationState and compared by reference to that getter in equals.
     */
    private final RegistrationState owner;
    /**
     * Exposed by getPreviousExpirationDateString and filled by the package-private
     * setPreviousExpirationDateString.
     */
    private final String profileId;
    private final String email;
    /**
     * Exposed by getSupportCode and filled by setSupportCode.
     */
    private final String locale;
    /**
     * Exposed by getSupportNote and filled by setSupportNote.
     */
    private final String name;
    /**
     * Exposed by getEmailVerified and filled by setEmailVerified.
     */
    private final String token;
    /**
     * Exposed by getAccountType and filled by setAccountType.
     */
    private final AccountSettings.AccountType status;
    /**
     * Exposed by getExpirationDateString and filled by the package-private
     * setExpirationDateString.
     */
    private final String region;
    /**
     * Exposed by getCompletedTrial and filled by setCompletedTrial.
     */
    private final Boolean trialActive;
    /**
     * Exposed by getPreviousAccountType and filled by setPreviousAccountType.
     */
    private final String country;
    /**
     * Exposed by getActivated and filled by setActivated.
     */
    private final Boolean enabled;
    /**
     * Exposed by getDeviceState and filled by setDeviceState.
     */
    private final AccountSettings.AccountActivationState plan;
    /**
     * Exposed by getTrialLengthSeconds; the value is a boxed Integer, so it may be null.
     */
    private final Integer version;
    /**
     * Exposed by getHasStartedActivatingPremium.
     */
    private final Boolean managed;
    /**
     * Exposed by getHasStartedActivatingPremiumPlus.
     */
    private final Boolean deleted;
    private final Boolean legacyFlag;
    private final Boolean backupEnabled;

    @Override
    public String getAccountGuid() {
        return this.accountId;
    }

    @Override
    public AccountSettings.AccountType getAccountType() {
        return this.status;
    }

    @Override
    public Boolean getActivated() {
        return this.enabled;
    }

    @Override
    public Boolean getCompletedTrial() {
        return this.trialActive;
    }

    @Override
    public AccountSettings.AccountActivationState getDeviceState() {
        return this.plan;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut that skips all nineteen comparisons.
        if (obj == this) {
            return true;
        } else if (obj instanceof AccountSettings) {
            AccountSettings that = (AccountSettings) obj;
            // Every term is null-safe: two nulls match, a single null does not, and otherwise the
            // field's equals decides. Terms pair each field with its getter, for example token
            // with getEmailVerified and region with getExpirationDateString. A new field needs a
            // term here and a matching step in hashCode, or equal objects could hash differently.
            return (this.accountId == null ? that.getAccountGuid() == null : this.accountId.equals(that.getAccountGuid()))
                    && (this.optIn == null ? that.getExpirationDateValid() == null : this.optIn.equals(that.getExpirationDateValid()))
                    && (this.owner == null ? that.getRegistrationState() == null : this.owner.equals(that.getRegistrationState()))
                    && (this.profileId == null ? that.getPreviousExpirationDateString() == null : this.profileId.equals(that.getPreviousExpirationDateString()))
                    && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                    && (this.locale == null ? that.getSupportCode() == null : this.locale.equals(that.getSupportCode()))
                    && (this.name == null ? that.getSupportNote() == null : this.name.equals(that.getSupportNote()))
                    && (this.token == null ? that.getEmailVerified() == null : this.token.equals(that.getEmailVerified()))
                    && (this.status == null ? that.getAccountType() == null : this.status.equals(that.getAccountType()))
                    && (this.region == null ? that.getExpirationDateString() == null : this.region.equals(that.getExpirationDateString()))
                    && (this.trialActive == null ? that.getCompletedTrial() == null : this.trialActive.equals(that.getCompletedTrial()))
                    && (this.country == null ? that.getPreviousAccountType() == null : this.country.equals(that.getPreviousAccountType()))
                    && (this.enabled == null ? that.getActivated() == null : this.enabled.equals(that.getActivated()))
                    && (this.plan == null ? that.getDeviceState() == null : this.plan.equals(that.getDeviceState()))
                    && (this.version == null ? that.getTrialLengthSeconds() == null : this.version.equals(that.getTrialLengthSeconds()))
                    && (this.managed == null ? that.getHasStartedActivatingPremium() == null : this.managed.equals(that.getHasStartedActivatingPremium()))
                    && (this.deleted == null ? that.getHasStartedActivatingPremiumPlus() == null : this.deleted.equals(that.getHasStartedActivatingPremiumPlus()))
                    && (this.legacyFlag == null ? that.getLegacyFlag() == null : this.legacyFlag.equals(that.getLegacyFlag()))
                    && (this.backupEnabled == null ? that.isBackupEnabled() == null : this.backupEnabled.equals(that.isBackupEnabled()));
        } else {
            return false;
        }
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public String getEmailVerified() {
        return this.token;
    }

    @Override
    public String getExpirationDateString() {
        return this.region;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash, using 0 for null; int overflow wraps silently. Example: a null
        // accountId gives 1 * 1000003 ^ 0 = 1000003, and a null optIn after it wraps 1000003 *
        // 1000003 to -721379959.
        int h = 1;
        // shifted always holds the running h already multiplied, ready for the next field's XOR.
        int shifted = h * 1000003;
        int fieldHash;
        if (this.accountId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.accountId.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.optIn == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.optIn.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.owner == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.owner.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.profileId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.profileId.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.email == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.email.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.locale == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.locale.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.name == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.name.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.token == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.token.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.status == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.status.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.region == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.region.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.trialActive == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.trialActive.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.country == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.country.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.enabled == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.enabled.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.plan == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.plan.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.version == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.version.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        if (this.managed == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.managed.hashCode();
        }

        h = shifted ^ fieldHash;
        shifted = h * 1000003;
        // legacyFlag and backupEnabled follow as the last fields.
        int lastHash;
        // deleted is folded in exactly like the earlier fields, only through lastHash instead of
        // fieldHash.
        if (this.deleted == null) {
            lastHash = 0;
        } else {
            lastHash = this.deleted.hashCode();
        }

        h = shifted ^ lastHash;
        // Inline form of the same step: multiply, then XOR with the field hash or with 0 for null.
        h = (h * 1000003) ^ (this.legacyFlag == null ? 0 : this.legacyFlag.hashCode());
        h = (h * 1000003) ^ (this.backupEnabled == null ? 0 : this.backupEnabled.hashCode());
        // The result depends only on the nineteen values equals compares, in a fixed order, so two
        // equal AccountInfoValue instances hash alike, as HashMap and HashSet require; reordering
        // the steps changes every hash.
        return h;
    }

    @Override
    public Boolean getExpirationDateValid() {
        return this.optIn;
    }

    @Override
    public Boolean getHasStartedActivatingPremium() {
        return this.managed;
    }

    @Override
    public Boolean getHasStartedActivatingPremiumPlus() {
        return this.deleted;
    }

    @Override
    public Boolean getLegacyFlag() {
        return this.legacyFlag;
    }

    /**
     * Returns a boxed Boolean, so a caller that unboxes it must handle null when the Builder never
     * set it.
     */
    @Override
    public Boolean isBackupEnabled() {
        return this.backupEnabled;
    }

    @Override
    public String getSupportCode() {
        return this.locale;
    }

    @Override
    public String getSupportNote() {
        return this.name;
    }

    @Override
    public String getPreviousAccountType() {
        return this.country;
    }

    @Override
    public String getPreviousExpirationDateString() {
        return this.profileId;
    }

    @Override
    public RegistrationState getRegistrationState() {
        return this.owner;
    }

    @Override
    public Integer getTrialLengthSeconds() {
        // Null when never set; unboxing that null to int throws NullPointerException.
        return this.version;
    }

    /**
     * Parameters are positional and many share a type: eight Strings and six Booleans. A swapped
     * argument still compiles, so callers must keep this exact order.
     */
    private AccountInfoValue(
            String accountId,
            Boolean optIn,
            RegistrationState owner,
            String profileId,
            String email,
            String locale,
            String name,
            String tokenStore,
            AccountSettings.AccountType accountType,
            String expirationDateString,
            Boolean completedTrial,
            String previousAccountType,
            Boolean activated,
            AccountSettings.AccountActivationState deviceState,
            Integer trialLengthSeconds,
            Boolean hasStartedActivatingPremium,
            Boolean hasStartedActivatingPremiumPlus,
            Boolean legacyFlag,
            Boolean backupEnabled) {
        // Stores each argument reference as passed, with no null checks or copies. Parameter names
        // follow the getters while the fields keep their own names.
        this.accountId = accountId;
        this.optIn = optIn;
        this.owner = owner;
        this.profileId = profileId;
        this.email = email;
        this.locale = locale;
        this.name = name;
        // tokenStore ends up in token, which getEmailVerified returns.
        this.token = tokenStore;
        this.status = accountType;
        this.region = expirationDateString;
        this.trialActive = completedTrial;
        this.country = previousAccountType;
        this.enabled = activated;
        this.plan = deviceState;
        this.version = trialLengthSeconds;
        this.managed = hasStartedActivatingPremium;
        this.deleted = hasStartedActivatingPremiumPlus;
        this.legacyFlag = legacyFlag;
        this.backupEnabled = backupEnabled;
    }

    /**
     * Mutable collector whose fields all start null. Each setter overwrites one field and returns
     * this for chaining, so a value set twice keeps the last one. autoBuild then turns the current
     * values into a new AccountInfoValue.
     */
    static final class Builder extends AccountSettings.Builder {
        /**
         * These fields mirror the outer class's names one to one, so autoBuild can pass them
         * straight through.
         */
        private String accountId;
        private Boolean optIn;
        private RegistrationState owner;
        private String profileId;
        private String email;
        private String locale;
        private String name;
        private String token;
        private AccountSettings.AccountType status;
        private String region;
        private Boolean trialActive;
        private String country;
        private Boolean enabled;
        private AccountSettings.AccountActivationState plan;
        private Integer version;
        private Boolean managed;
        private Boolean deleted;
        private Boolean legacyFlag;
        private Boolean backupEnabled;

        @Override
        public AccountSettings.Builder setAccountGuid(String value) {
            this.accountId = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setEmail(String value) {
            this.email = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setExpirationDateValid(Boolean value) {
            this.optIn = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setHasStartedActivatingPremium(Boolean value) {
            this.managed = value;
            return this;
        }

        /**
         * Package-private, unlike most setters here, so only code in com.peltara.account.features
         * can call it.
         */
        @Override
        AccountSettings.Builder setExpirationDateString(String value) {
            this.region = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setSupportCode(String value) {
            this.locale = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setSupportNote(String value) {
            this.name = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setPreviousAccountType(String value) {
            this.country = value;
            return this;
        }

        /**
         * Package-private like setExpirationDateString; the value becomes profileId, read back by
         * getPreviousExpirationDateString.
         */
        @Override
        AccountSettings.Builder setPreviousExpirationDateString(String value) {
            this.profileId = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setRegistrationState(RegistrationState value) {
            this.owner = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setCompletedTrial(Boolean value) {
            this.trialActive = value;
            return this;
        }

        /**
         * The argument s lands in token, the field that getEmailVerified returns.
         */
        @Override
        public AccountSettings.Builder setEmailVerified(String s) {
            this.token = s;
            return this;
        }

        @Override
        public AccountSettings.Builder setHasStartedActivatingPremiumPlus(Boolean value) {
            this.deleted = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setAccountType(AccountSettings.AccountType accountType) {
            this.status = accountType;
            return this;
        }

        @Override
        public AccountSettings.Builder setActivated(Boolean activated) {
            this.enabled = activated;
            return this;
        }

        /**
         * deviceState is stored as plan and read back by getDeviceState.
         */
        @Override
        public AccountSettings.Builder setDeviceState(AccountSettings.AccountActivationState deviceState) {
            this.plan = deviceState;
            return this;
        }

        @Override
        public AccountSettings.Builder setLegacyFlag(Boolean value) {
            this.legacyFlag = value;
            return this;
        }

        @Override
        public AccountSettings.Builder setBackupEnabled(Boolean value) {
            this.backupEnabled = value;
            return this;
        }

        /**
         * Stored as version and read back by getTrialLengthSeconds; null is allowed.
         */
        @Override
        public AccountSettings.Builder setTrialLengthSeconds(Integer trialLengthSeconds) {
            this.version = trialLengthSeconds;
            return this;
        }

        /**
         * Package-private. Arguments line up with the constructor's parameters by position; for
         * example, the ninth, status, becomes the accountType parameter. Building does not reset
         * the Builder, so a second call yields another equal but separate instance, and later
         * setter calls do not touch values already built.
         */
        @Override
        AccountSettings autoBuild() {
            AccountInfoValue built = new AccountInfoValue(
                    this.accountId,
                    this.optIn,
                    this.owner,
                    this.profileId,
                    this.email,
                    this.locale,
                    this.name,
                    this.token,
                    this.status,
                    this.region,
                    this.trialActive,
                    this.country,
                    this.enabled,
                    this.plan,
                    this.version,
                    this.managed,
                    this.deleted,
                    this.legacyFlag,
                    this.backupEnabled);
            return built;
        }
    }
}
