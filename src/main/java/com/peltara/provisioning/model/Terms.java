/*
 * Immutable terms value with id, version, url and content strings; it is created through the
 * AutoValue builder and converted to and from JSON by the adapter nested in TermsValue.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Terms {

    public static TypeAdapter<Terms> typeAdapter(com.google.gson.Gson gson) {
        return new TermsValue.TermsTypeAdapter(gson);
    }

    public static TermsBuilder builder() {
        return new AutoValue_Terms.TermsBuilder();
    }

    @com.google.gson.annotations.SerializedName("id")
    public abstract String getId();

    @com.google.gson.annotations.SerializedName("version")
    public abstract String getVersion();

    @com.google.gson.annotations.SerializedName("url")
    public abstract String getUrl();

    @com.google.gson.annotations.SerializedName("content")
    public abstract String getContent();

    /**
     * Every property is required: build throws IllegalStateException when a setter was not called,
     * and passing null to a setter throws NullPointerException.
     */
    @AutoValue.Builder
    public abstract static class TermsBuilder {
        public abstract Terms build();

        public abstract TermsBuilder setId(String id);

        public abstract TermsBuilder setVersion(String version);

        public abstract TermsBuilder setUrl(String url);

        public abstract TermsBuilder setContent(String content);
    }
}
