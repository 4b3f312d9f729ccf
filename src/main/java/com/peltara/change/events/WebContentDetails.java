package com.peltara.change.events;

import com.squareup.wire.Message;

public final class WebContentDetails extends Message {

    private static final long serialVersionUID = 0L;

    public WebContentDetails() {
    }

    private WebContentDetails(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebContentDetails;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<WebContentDetails> {

        public Builder() {
        }

        public Builder(WebContentDetails message) {
            super(message);
        }

        @Override
        public WebContentDetails build() {
            return new WebContentDetails(this);
        }
    }
}
