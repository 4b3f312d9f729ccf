package com.peltara.provisioning.model;

import c.d.c.y;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Terms {

    public static y<Terms> typeAdapter(c.d.c.e_2 gson) {
        return new AutoValue_Terms2.TermsTypeAdapter(gson);
    }

    public static TermsBuilder builder() {
        return new $AutoValue_Terms.Builder();
    }

    @c.d.c.a0.c_2("id")
    public abstract String getId();

    @c.d.c.a0.c_2("version")
    public abstract String getVersion();

    @c.d.c.a0.c_2("url")
    public abstract String getUrl();

    @c.d.c.a0.c_2("content")
    public abstract String getContent();

    @AutoValue.Builder
    public abstract static class TermsBuilder {
        public abstract Terms build();

        public abstract TermsBuilder setId(String id);

        public abstract TermsBuilder setVersion(String version);

        public abstract TermsBuilder setUrl(String url);

        public abstract TermsBuilder setContent(String content);
    }
}
