/*
 * Immutable top-level entitlement result made of one AccountState and a list of feature names,
 * both optional. It is built through builder(), which never validates, and read from JSON with the
 * adapter from typeAdapter.
 */
package com.peltara.entitlement.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class EntitlementState {

    @SerializedName("accountState")
    public abstract AccountState accountState();

    @SerializedName("features")
    public abstract List<String> features();

    public static TypeAdapter<EntitlementState> typeAdapter(Gson gson) {
        return new AutoValue_EntitlementState_Impl.AutoValue_EntitlementState_GsonTypeAdapter(gson);
    }

    /**
     * Returns a new builder on each call; properties left unset build as null.
     */
    public static EntitlementStateBuilder builder() {
        return new AutoValue_EntitlementState.AutoValueEntitlementStateBuilder();
    }

    @AutoValue.Builder
    public abstract static class EntitlementStateBuilder {
        public abstract  EntitlementStateBuilder setAccountState(AccountState nullableAccountState);
        public abstract EntitlementStateBuilder setFeatures(List<String> nullableFeatures);
        public abstract EntitlementState build();
    }
}
