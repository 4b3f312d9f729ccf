package com.peltara.settings.events;

import com.peltara.settings.events.shared.LanguageSettings;
import com.peltara.settings.events.user.TimeSettings;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeviceSettingsUpdate extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_TRACE_ID = "";

    @ProtoField(tag = 1000, type = Datatype.STRING)
    public final String timestamp;

    @ProtoField(tag = 1001, type = Datatype.STRING)
    public final String trace_id;

    @ProtoField(tag = 3, label = Label.ONE_OF)
    public final TimeSettings time_settings;

    @ProtoField(tag = 4, label = Label.ONE_OF)
    public final LanguageSettings language_settings;

    public DeviceSettingsUpdate(String timestamp, String trace_id, TimeSettings time_settings, LanguageSettings language_settings) {
        this.timestamp = timestamp;
        this.trace_id = trace_id;
        this.time_settings = time_settings;
        this.language_settings = language_settings;
    }

    private DeviceSettingsUpdate(Builder builder) {
        this(builder.timestamp, builder.trace_id, builder.time_settings, builder.language_settings);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeviceSettingsUpdate)) return false;
        DeviceSettingsUpdate o = (DeviceSettingsUpdate) other;
        return equals(timestamp, o.timestamp)
                && equals(trace_id, o.trace_id)
                && equals(time_settings, o.time_settings)
                && equals(language_settings, o.language_settings);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = timestamp != null ? timestamp.hashCode() : 0;
            result = result * 37 + (trace_id != null ? trace_id.hashCode() : 0);
            result = result * 37 + (time_settings != null ? time_settings.hashCode() : 0);
            result = result * 37 + (language_settings != null ? language_settings.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeviceSettingsUpdate> {

        public String timestamp;
        public String trace_id;
        public TimeSettings time_settings;
        public LanguageSettings language_settings;

        public Builder() {
        }

        public Builder(DeviceSettingsUpdate message) {
            super(message);
            if (message == null) return;
            this.timestamp = message.timestamp;
            this.trace_id = message.trace_id;
            this.time_settings = message.time_settings;
            this.language_settings = message.language_settings;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder trace_id(String trace_id) {
            this.trace_id = trace_id;
            return this;
        }

        public Builder time_settings(TimeSettings time_settings) {
            this.time_settings = time_settings;
            return this;
        }

        public Builder language_settings(LanguageSettings language_settings) {
            this.language_settings = language_settings;
            return this;
        }

        @Override
        public DeviceSettingsUpdate build() {
            return new DeviceSettingsUpdate(this);
        }
    }
}
