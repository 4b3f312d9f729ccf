package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NormalizedFirmwareEvent extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_EVENT_ID = 0L;
    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_EVENT_GUID = "";

    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long event_id;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String timestamp;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String event_guid;

    public NormalizedFirmwareEvent(Long event_id, String timestamp, String event_guid) {
        this.event_id = event_id;
        this.timestamp = timestamp;
        this.event_guid = event_guid;
    }

    private NormalizedFirmwareEvent(Builder builder) {
        this(builder.event_id, builder.timestamp, builder.event_guid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NormalizedFirmwareEvent)) return false;
        NormalizedFirmwareEvent o = (NormalizedFirmwareEvent) other;
        return equals(event_id, o.event_id)
                && equals(timestamp, o.timestamp)
                && equals(event_guid, o.event_guid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = event_id != null ? event_id.hashCode() : 0;
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NormalizedFirmwareEvent> {

        public Long event_id;
        public String timestamp;
        public String event_guid;

        public Builder() {
        }

        public Builder(NormalizedFirmwareEvent message) {
            super(message);
            if (message == null) return;
            this.event_id = message.event_id;
            this.timestamp = message.timestamp;
            this.event_guid = message.event_guid;
        }

        public Builder event_id(Long event_id) {
            this.event_id = event_id;
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder event_guid(String event_guid) {
            this.event_guid = event_guid;
            return this;
        }

        @Override
        public NormalizedFirmwareEvent build() {
            return new NormalizedFirmwareEvent(this);
        }
    }
}
