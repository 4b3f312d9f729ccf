package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;

public final class ClientChange extends Message {

    private static final long serialVersionUID = 0L;

    public ClientChange() {
    }

    private ClientChange(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientChange;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ClientChange> {

        public Builder() {
        }

        public Builder(ClientChange message) {
            super(message);
        }

        @Override
        public ClientChange build() {
            return new ClientChange(this);
        }
    }
}
