package com.peltara.theft.alerts;

import com.squareup.wire.Message;

public final class TAEventChangedAirplaneMode extends Message {

    private static final long serialVersionUID = 0L;

    public TAEventChangedAirplaneMode() {
    }

    private TAEventChangedAirplaneMode(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TAEventChangedAirplaneMode;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<TAEventChangedAirplaneMode> {

        public Builder() {
        }

        public Builder(TAEventChangedAirplaneMode message) {
            super(message);
        }

        @Override
        public TAEventChangedAirplaneMode build() {
            return new TAEventChangedAirplaneMode(this);
        }
    }
}
