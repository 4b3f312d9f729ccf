package com.peltara.settings.events.user;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TimeSettings extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TIME_ZONE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String time_zone;

    public TimeSettings(String time_zone) {
        this.time_zone = time_zone;
    }

    private TimeSettings(Builder builder) {
        this(builder.time_zone);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimeSettings)) return false;
        return equals(time_zone, ((TimeSettings) other).time_zone);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = time_zone != null ? time_zone.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<TimeSettings> {

        public String time_zone;

        public Builder() {
        }

        public Builder(TimeSettings message) {
            super(message);
            if (message == null) return;
            this.time_zone = message.time_zone;
        }

        public Builder time_zone(String time_zone) {
            this.time_zone = time_zone;
            return this;
        }

        @Override
        public TimeSettings build() {
            return new TimeSettings(this);
        }
    }
}
