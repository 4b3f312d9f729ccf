package com.peltara.mtp.org;

import com.squareup.wire.Message;

public final class OrgConfigSetting extends Message {

    private static final long serialVersionUID = 0L;

    public OrgConfigSetting() {
    }

    private OrgConfigSetting(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrgConfigSetting;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<OrgConfigSetting> {

        public Builder() {
        }

        public Builder(OrgConfigSetting message) {
            super(message);
        }

        @Override
        public OrgConfigSetting build() {
            return new OrgConfigSetting(this);
        }
    }
}
