/*
 * Wraps one com.peltara.provisioning.model.Terms value under the JSON key tc. typeAdapter returns
 * the streaming adapter from AutoValueTermsInfoGson, which reads through builder() and writes
 * through getTc().
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TermsInfo {
    public static TypeAdapter<TermsInfo> typeAdapter(final Gson gson) {
        return new AutoValueTermsInfoGson.TermsInfoTypeAdapter(gson);
    }

    public static TermsInfoBuilder builder() {
        return new AbstractTermsInfo.Builder();
    }

    @SerializedName("tc")
    public abstract com.peltara.provisioning.model.Terms getTc();

    @AutoValue.Builder
    public static abstract class TermsInfoBuilder {
        public abstract TermsInfoBuilder setTc(com.peltara.provisioning.model.Terms tc);

        public abstract TermsInfo build();
    }
}
