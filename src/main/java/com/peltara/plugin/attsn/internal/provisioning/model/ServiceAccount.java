package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

/**
 * Wraps the ServiceAccount from com.peltara.provisioning.model under the key serviceAccount. The
 * full type name is needed because both classes share a simple name.
 */
@AutoValue
public abstract class ServiceAccount {
    public static TypeAdapter<ServiceAccount> typeAdapter(final Gson gson) {
        return new ServiceAccountInfoValue.ServiceAccountInfoTypeAdapter(gson);
    }

    public static ServiceAccountBuilder builder() {
        return new AbstractServiceAccountInfo.Builder();
    }

    @SerializedName("serviceAccount")
    public abstract com.peltara.provisioning.model.ServiceAccount getServiceAccount();

    @AutoValue.Builder
    public static abstract class ServiceAccountBuilder {
        public abstract ServiceAccountBuilder setServiceAccount(com.peltara.provisioning.model.ServiceAccount serviceAccount);

        public abstract ServiceAccount build();
    }
}
