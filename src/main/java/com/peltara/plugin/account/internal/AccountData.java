/*
 * Value holding an account's settings and its set of feature names. builder() returns the
 * AccountDataImpl builder, whose build() goes through autoBuild(). That builder rejects nulls and
 * throws if either property is left unset.
 */
package com.peltara.plugin.account.internal;

import com.google.auto.value.AutoValue;

import com.peltara.account.features.AccountSettings;

import java.util.Set;

/**
 * Data represented by our account object
 */
@AutoValue
public abstract class AccountData {

    public abstract AccountSettings getAccountSettings();
    public abstract Set<String> getFeatures();

    public static AccountDataBuilder builder() {
        return new AccountDataImpl.AccountDataImplBuilder();
    }

    @AutoValue.Builder
    public abstract static class AccountDataBuilder {
        public abstract AccountDataBuilder setAccountSettings(AccountSettings settings);

        public abstract AccountDataBuilder setFeatures(Set<String> features);

        abstract AccountData autoBuild();

        public AccountData build() {
            return autoBuild();
        }
    }
}
