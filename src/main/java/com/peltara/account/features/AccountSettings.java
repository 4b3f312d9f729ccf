/*
 * Holds one immutable snapshot of an account's state, adds checks derived from that state, and
 * provides a builder that validates date strings before storing them. Instances are made through
 * Builder: builder() gives an empty builder, toBuilder(existing) gives a builder filled from an
 * existing value, and build() returns the value. setExpirationDate and setPreviousExpirationDate
 * parse their input with parseExpirationDate. When the input is empty or cannot be parsed, they
 * store the current time formatted by the DateFormats taken from AccountComponent. The two nested
 * enums convert between lowercase strings and constants, and fromState and fromLabel return a
 * fixed default constant for text they do not recognise.
 */
package com.peltara.account.features;

import com.google.auto.value.AutoValue;
import com.peltara.app.core.device.DateFormats;
import com.peltara.components.Components;
import com.peltara.plugin.account.internal.accounts.RegistrationState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

@AutoValue
public abstract class AccountSettings {
    /**
     * Used only by the builder's two date setters, to log a parse failure together with its
     * exception.
     */
    private static final Logger logger = LoggerFactory.getLogger(AccountSettings.class);

    /**
     * The constructor is package-private, so subclasses can only be declared inside this package;
     * builder() supplies the concrete instance.
     */
    AccountSettings() {
    }

    public abstract String getAccountGuid();

    public abstract Boolean getExpirationDateValid();

    public abstract String getPreviousExpirationDateString();

    public abstract String getEmail();

    public abstract String getEmailVerified();

    public abstract AccountType getAccountType();

    /**
     * Holds either the caller's parseable string or a current-time fallback; only
     * getExpirationDateValid tells which one it is.
     */
    public abstract String getExpirationDateString();

    public abstract Boolean getCompletedTrial();

    public abstract String getPreviousAccountType();

    public abstract String getSupportCode();

    public abstract String getSupportNote();

    public abstract Integer getTrialLengthSeconds();

    public abstract Boolean getActivated();

    public abstract AccountActivationState getDeviceState();

    public abstract RegistrationState getRegistrationState();

    public abstract Boolean getHasStartedActivatingPremium();

    public abstract Boolean getHasStartedActivatingPremiumPlus();

    /** The registration response's legacy flag (UserSettings.isLegacyAccount). */
    public abstract Boolean getLegacyFlag();

    /** Whether the entitlement's feature list names the backup feature. */
    public abstract Boolean isBackupEnabled();

    /**
     * True for PRO, PRO_BETA, TRIAL, CHARTER and GRACE. False for UNDIFFERENTIATED, INACTIVE, FREE
     * and BETA, and also for a null type, because == never matches null. For example, TRIAL gives
     * true and BETA gives false.
     */
    public boolean isPaid() {
        AccountType accountType = getAccountType();
        return (accountType == AccountType.PRO ||
                accountType == AccountType.PRO_BETA ||
                accountType == AccountType.TRIAL ||
                accountType == AccountType.CHARTER ||
                accountType == AccountType.GRACE);
    }

    /**
     * Exact match on PRE_REGISTERED; a null registration state gives false.
     */
    public boolean isPreRegistered() {
        return getRegistrationState() == RegistrationState.PRE_REGISTERED;
    }

    /**
     * Registered, with or without a verified email.
     */
    public boolean isRegistered() {
        // A null registration state matches neither comparison, so it gives false.
        return getRegistrationState() == RegistrationState.REGISTERED
                || getRegistrationState() == RegistrationState.REGISTERED_UNVERIFIED_EMAIL;
    }

    public boolean hasAccountGuid() {
        // StringUtils.isEmpty treats both null and "" as missing, so either gives false; a blank
        // string such as " " counts as present.
        return !StringUtils.isEmpty(getAccountGuid());
    }

    public boolean isEntitled() {
        // Delegates entirely to isPaid, so the two always agree for every account type.
        return isPaid();
    }

    /**
     * False only for a device the server reports DISABLED.
     */
    public boolean isSafe() {
        // A null device state is not DISABLED, so it reads as true, and fromLabel maps unknown
        // labels to ACTIVE, which also gives true.
        return getDeviceState() != AccountActivationState.DISABLED;
    }

    /**
     * Builds a Calendar in the device's default time zone and locale, then sets its instant from
     * DateFormats.parseIso. A string that parseIso rejects comes out as ParseException. The
     * builder's date setters call this only to validate input and discard the returned Calendar.
     */
    public static Calendar parseExpirationDate(String expDate) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateFormats.parseIso(expDate));
        return calendar;
    }

    public static Builder builder() {
        // Returns a new AccountInfoValue.Builder, the concrete subclass of Builder; toBuilder also
        // starts from here.
        return new AccountInfoValue.Builder();
    }

    @Override
    public String toString() {
        // Produces a quoted key:value listing. Enum values print through their own toString, so
        // accountType shows its state string, such as pro, and deviceState shows its label, such
        // as activated. supportCode, supportNote, legacyFlag and backupEnabled are not part of the
        // listing.
        return "AccountSettings:{" +
                "accountGuid:\"" + getAccountGuid() +
                "\", expirationDateValid:\"" + getExpirationDateValid() +
                "\", previousExpirationDateString:\"" + getPreviousExpirationDateString() +
                "\", email:\"" + getEmail() +
                "\", emailVerified:\"" + getEmailVerified() +
                "\", accountType:\"" + getAccountType() +
                "\", expirationDateString:\"" + getExpirationDateString() +
                "\", completedTrial:\"" + getCompletedTrial() +
                "\", previousAccountType:\"" + getPreviousAccountType() +
                "\", trialLengthSeconds:\"" + getTrialLengthSeconds() +
                "\", activated:\"" + getActivated() +
                "\", deviceState:\"" + getDeviceState() +
                "\",registrationState:\"" + getRegistrationState() +
                "\",hasStartedActivatingPremium:\"" + getHasStartedActivatingPremium() +
                "\"hasStartedActivatingPremium Plus:\"" + getHasStartedActivatingPremiumPlus() +
                "\"}";
    }

    /**
     * Copies all nineteen properties one by one. A property added to the class must also be
     * copied here, or building the copy fails on the unset property.
     */
    public static Builder toBuilder(AccountSettings accountSettings) {
        Builder builder = AccountSettings.builder();
        builder.setAccountGuid(accountSettings.getAccountGuid());
        builder.setExpirationDateValid(accountSettings.getExpirationDateValid());
        // The raw string setters are used here instead of setExpirationDate and
        // setPreviousExpirationDate. The copy therefore keeps the stored strings and the validity
        // flag exactly as they are, without reparsing them or replacing them with the current
        // time.
        builder.setPreviousExpirationDateString(accountSettings.getPreviousExpirationDateString());
        builder.setEmail(accountSettings.getEmail());
        builder.setEmailVerified(accountSettings.getEmailVerified());
        builder.setAccountType(accountSettings.getAccountType());
        builder.setExpirationDateString(accountSettings.getExpirationDateString());
        builder.setCompletedTrial(accountSettings.getCompletedTrial());
        builder.setPreviousAccountType(accountSettings.getPreviousAccountType());
        builder.setTrialLengthSeconds(accountSettings.getTrialLengthSeconds());
        builder.setActivated(accountSettings.getActivated());
        builder.setDeviceState(accountSettings.getDeviceState());
        builder.setRegistrationState(accountSettings.getRegistrationState());
        builder.setHasStartedActivatingPremium(accountSettings.getHasStartedActivatingPremium());
        builder.setHasStartedActivatingPremiumPlus(accountSettings.getHasStartedActivatingPremiumPlus());
        builder.setSupportCode(accountSettings.getSupportCode());
        builder.setSupportNote(accountSettings.getSupportNote());
        builder.setLegacyFlag(accountSettings.getLegacyFlag());
        builder.setBackupEnabled(accountSettings.isBackupEnabled());
        return builder;
    }

    /**
     * The abstract setters are implemented by the concrete builder. setExpirationDateString and
     * setPreviousExpirationDateString are package-private, so code outside the package must go
     * through the validating setExpirationDate and setPreviousExpirationDate.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Looks up AccountComponent through Components on every call instead of keeping a
         * reference; only the fallback branches that need the current time reach it.
         */
        private DateFormats dateFormats() {
            return Components.getComponent(AccountComponent.class).getFeatureStore();
        }

        public AccountSettings build() {
            // autoBuild is package-private, so build is the public way to finish; it adds no logic
            // of its own.
            return autoBuild();
        }

        /**
         * Sets expirationDateString and expirationDateValid together in every branch. Null stores
         * null and false. An empty string stores the current time and false. A parseable string is
         * stored as given and marked valid unless it is exactly 4000-01-01T00:00:00+00:00. An
         * unparseable string is logged and replaced by the current time with false.
         */
        public Builder setExpirationDate(String expirationDateString) {
            // Null is handled before the try because StringUtils.isEmpty would send it to the
            // current-time branch below; here null is kept as null instead.
            if (null == expirationDateString) {
                setExpirationDateString(null);
                setExpirationDateValid(false);
                return this;
            }
            try {
                if (!StringUtils.isEmpty(expirationDateString)) {
                    // Called only for its ParseException; if it throws, neither setter on the next
                    // lines runs and the catch block supplies the fallback.
                    parseExpirationDate(expirationDateString);
                    setExpirationDateString(expirationDateString);
                    // This is an exact string comparison, so the same instant written differently,
                    // for example with a Z offset, still counts as valid.
                    setExpirationDateValid(
                            !expirationDateString.equals("4000-01-01T00:00:00+00:00"));
                } else {
                    // An empty input is stored as the current time but flagged invalid, so readers
                    // must check getExpirationDateValid rather than the string.
                    setExpirationDateString(dateFormats().formatNow());
                    setExpirationDateValid(false);
                }
            } catch (ParseException pe) {
                // The error is logged and the fallback is applied instead of rethrowing, so a
                // caller never receives the ParseException.
                logger.error("ParseException while parsing '" + expirationDateString, pe);
                // when invalid, defaulting to today
                setExpirationDateString(dateFormats().formatNow());
                setExpirationDateValid(false);
            }

            return this;
        }

        /**
         * Works like setExpirationDate but sets no validity flag, and it treats null the same as
         * empty. For example, null, "" and "not-a-date" all store whatever formatNow returns at
         * the moment of the call.
         */
        public Builder setPreviousExpirationDate(String previousExpirationDateString) {
            try {
                if ((null != previousExpirationDateString) && (!StringUtils.isEmpty(
                        previousExpirationDateString))) {
                    parseExpirationDate(previousExpirationDateString);
                    setPreviousExpirationDateString(previousExpirationDateString);
                } else {
                    setPreviousExpirationDateString(dateFormats().formatNow());
                }
            } catch (ParseException pe) {
                logger.error("ParseException while parsing '" + previousExpirationDateString, pe);
                // when invalid, defaulting to today
                setPreviousExpirationDateString(dateFormats().formatNow());
            }
            return this;
        }

        public abstract Builder setAccountGuid(String accountGuid);

        public abstract Builder setSupportCode(String supportCode);

        public abstract Builder setSupportNote(String supportNote);

        abstract Builder setExpirationDateString(String expirationDateString);

        public abstract Builder setExpirationDateValid(Boolean expirationDateValid);

        abstract Builder setPreviousExpirationDateString(String previousExpirationDate);

        public abstract Builder setEmail(String email);

        public abstract Builder setEmailVerified(String emailVerified);

        public abstract Builder setAccountType(AccountType accountType);

        public abstract Builder setCompletedTrial(Boolean completedTrial);

        public abstract Builder setPreviousAccountType(String previousAccountType);

        public abstract Builder setTrialLengthSeconds(Integer trialLengthSeconds);

        public abstract Builder setActivated(Boolean activated);

        public abstract Builder setDeviceState(AccountActivationState deviceState);

        public abstract Builder setRegistrationState(RegistrationState state);

        public abstract Builder setHasStartedActivatingPremium(Boolean hasStartedActivatingPremium);


        public abstract Builder setHasStartedActivatingPremiumPlus(
                Boolean hasStartedActivatingPremiumPlus);

        public abstract Builder setLegacyFlag(Boolean legacyFlag);

        public abstract Builder setBackupEnabled(Boolean backupEnabled);

        abstract AccountSettings autoBuild();
    }

    /**
     * Each constant carries a lowercase state string; fromState maps a string back to a constant,
     * and toString returns the string rather than the constant name.
     */
    public enum AccountType {
        UNDIFFERENTIATED("not_set"),
        INACTIVE("inactive"),
        TRIAL("trial"),
        CHARTER("charter"),
        PRO("pro"),
        GRACE("grace"),
        FREE("free"),
        BETA("beta"),
        PRO_BETA("pro_beta");

        private final String state;

        AccountType(String state) {
            this.state = state;
        }

        /**
         * Scans every constant, matching case-sensitively. Null, unknown and differently cased
         * input all give UNDIFFERENTIATED. For example, "pro_beta" gives PRO_BETA, while "Pro"
         * gives UNDIFFERENTIATED.
         */
        public static AccountType fromState(String state) {
            if (state != null) {
                for (AccountType entry : AccountType.values()) {
                    if (StringUtils.equals(state, entry.getState())) {
                        return entry;
                    }
                }
            }
            return UNDIFFERENTIATED;
        }

        public String getState() {
            return state;
        }

        @Override
        public String toString() {
            // Because this is overridden, concatenation and logging show the state string, so
            // TRIAL prints as trial; name() still returns the constant name.
            return getState();
        }
    }

    public enum AccountActivationState {
        ACTIVE("activated"),
        PENDING("pending_upgrade"),
        DISABLED("disabled");

        private final String label;

        AccountActivationState(String label) {
            this.label = label;
        }

        /**
         * Case-sensitive scan. Null and unknown labels fall back to ACTIVE, so "suspended" yields
         * ACTIVE and isSafe stays true; only the exact text "disabled" yields DISABLED.
         */
        public static AccountActivationState fromLabel(String text) {
            for (AccountActivationState entry : AccountActivationState.values()) {
                if (StringUtils.equals(text, entry.label)) {
                    return entry;
                }
            }
            return ACTIVE;
        }

        @Override
        public String toString() {
            // Returns the label, so PENDING prints as pending_upgrade. The three labels are
            // distinct, so fromLabel(x.toString()) returns x for every constant.
            return label;
        }
    }
}
