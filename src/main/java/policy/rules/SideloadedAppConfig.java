/*
 * Wire protocol buffer message whose two fields, an Android and an iOS sideload config, belong to
 * one oneof group under tags 1000 and 1001. The Builder's setters keep at most one of them set by
 * clearing the other, while the public constructor and the builder's public fields take both as
 * given. equals and the cached hash look at both fields.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SideloadedAppConfig extends Message {
    private static final long serialVersionUID = 0;

    /**
     * The ONE_OF label puts this field in the same group as ios_sideload_config.
     */
    @ProtoField(label = Message.Label.ONE_OF, tag = 1000)
    public final AndroidSideloadConfig android_sideload_config;

    @ProtoField(label = Message.Label.ONE_OF, tag = 1001)
    public final IosSideloadConfig ios_sideload_config;

    /**
     * No check here that only one of the two is non-null; the oneof rule is kept only by the
     * builder's setters.
     */
    public SideloadedAppConfig(AndroidSideloadConfig androidSideloadConfig, IosSideloadConfig iosSideloadConfig) {
        this.android_sideload_config = androidSideloadConfig;
        this.ios_sideload_config = iosSideloadConfig;
    }

    private SideloadedAppConfig(Builder builder) {
        this(builder.android_sideload_config, builder.ios_sideload_config);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SideloadedAppConfig)) {
            return false;
        }
        SideloadedAppConfig sideloadedAppConfig = (SideloadedAppConfig) obj;
        if (!equals(this.android_sideload_config, sideloadedAppConfig.android_sideload_config) || !equals(this.ios_sideload_config, sideloadedAppConfig.ios_sideload_config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // With both null the hash is 0 and the cache stays empty; with only the Android config set
        // it is that config's hash times 37.
        int hashCode = ((this.android_sideload_config != null ? this.android_sideload_config.hashCode() : 0) * 37) + (this.ios_sideload_config != null ? this.ios_sideload_config.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<SideloadedAppConfig> {
        public AndroidSideloadConfig android_sideload_config;
        public IosSideloadConfig ios_sideload_config;

        public Builder(SideloadedAppConfig sideloadedAppConfig) {
            super(sideloadedAppConfig);
            if (sideloadedAppConfig == null) {
                return;
            }
            // Both references are copied as they are, so a builder taken from a message with both
            // set keeps both until one of the setters runs.
            this.android_sideload_config = sideloadedAppConfig.android_sideload_config;
            this.ios_sideload_config = sideloadedAppConfig.ios_sideload_config;
        }

        public Builder android_sideload_config(AndroidSideloadConfig androidSideloadConfig) {
            this.android_sideload_config = androidSideloadConfig;
            // Clearing the sibling keeps the oneof rule: calling android_sideload_config and then
            // ios_sideload_config leaves only the iOS config.
            this.ios_sideload_config = null;
            return this;
        }

        public Builder ios_sideload_config(IosSideloadConfig iosSideloadConfig) {
            this.ios_sideload_config = iosSideloadConfig;
            this.android_sideload_config = null;
            return this;
        }

        public Builder() {
        }

        @Override
        public SideloadedAppConfig build() {
            // build() does not check that only one field is set; the result reflects whichever
            // setter ran last, or the raw public fields.
            return new SideloadedAppConfig(this);
        }
    }
}
