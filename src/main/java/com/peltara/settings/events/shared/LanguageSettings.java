package com.peltara.settings.events.shared;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LanguageSettings extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LANGUAGE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String language;

    public LanguageSettings(String language) {
        this.language = language;
    }

    private LanguageSettings(Builder builder) {
        this(builder.language);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LanguageSettings)) return false;
        return equals(language, ((LanguageSettings) other).language);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = language != null ? language.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<LanguageSettings> {

        public String language;

        public Builder() {
        }

        public Builder(LanguageSettings message) {
            super(message);
            if (message == null) return;
            this.language = message.language;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        @Override
        public LanguageSettings build() {
            return new LanguageSettings(this);
        }
    }
}
