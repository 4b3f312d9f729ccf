/*
 * Immutable value describing one account's entitlement record, with JSON names fixed by the
 * SerializedName annotations. Instances come from builder(), which requires revision, timestamp
 * and expiration. They can also come from the Gson adapter returned by typeAdapter, which feeds
 * that same builder while reading JSON.
 */
package com.peltara.entitlement.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AccountState {
    @SerializedName("account")
    public abstract String account();

    @SerializedName("sku")
    public abstract String sku();

    @SerializedName("category")
    public abstract String category();

    @SerializedName("revision")
    public abstract int revision();

    @SerializedName("timestamp")
    public abstract long timestamp();

    @SerializedName("expiration")
    public abstract long expiration();

    /** The "stale" flag, false when the response leaves it out. */
    @SerializedName("stale")
    public abstract boolean isLegacy();

    public static TypeAdapter<AccountState> typeAdapter(Gson gson) {
        return new AutoValue_AccountState_Impl.AutoValue_AccountState_GsonTypeAdapter(gson);
    }

    /**
     * Returns a fresh builder on each call; its build() throws IllegalStateException if any of
     * revision, timestamp or expiration was never set.
     */
    public static AccountStateBuilder builder() {
        return new AutoValue_AccountState.AutoValueAccountStateBuilder();
    }

    @AutoValue.Builder
    public abstract static class AccountStateBuilder {

        public abstract AccountStateBuilder setAccount(String nullableAccount);

        public abstract AccountStateBuilder setSku(String nullableSku);

        public abstract AccountStateBuilder setCategory(String nullableCategory);

        public abstract AccountStateBuilder setRevision(int revision);

        public abstract AccountStateBuilder setTimestamp(long timestamp);

        public abstract AccountStateBuilder setExpiration(long expiration);

        /**
         * Not required by build(); if never called the flag stays false.
         */
        public abstract AccountStateBuilder setLegacy(boolean legacy);

        public abstract AccountState build();
    }
}
