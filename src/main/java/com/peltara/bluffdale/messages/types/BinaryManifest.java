package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;

public final class BinaryManifest extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<AndroidPackageProfile> DEFAULT_ANDROID_PACKAGE_PROFILES = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = AndroidPackageProfile.class)
    public final List<AndroidPackageProfile> android_package_profiles;

    public BinaryManifest(List<AndroidPackageProfile> android_package_profiles) {
        this.android_package_profiles = immutableCopyOf(android_package_profiles);
    }

    private BinaryManifest(Builder builder) {
        this(builder.android_package_profiles);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BinaryManifest)) return false;
        return equals(android_package_profiles, ((BinaryManifest) other).android_package_profiles);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = android_package_profiles != null ? android_package_profiles.hashCode() : 1);
    }

    public static final class Builder extends Message.Builder<BinaryManifest> {

        public List<AndroidPackageProfile> android_package_profiles;

        public Builder() {
        }

        public Builder(BinaryManifest message) {
            super(message);
            if (message == null) return;
            this.android_package_profiles = copyOf(message.android_package_profiles);
        }

        public Builder android_package_profiles(List<AndroidPackageProfile> android_package_profiles) {
            this.android_package_profiles = checkForNulls(android_package_profiles);
            return this;
        }

        @Override
        public BinaryManifest build() {
            return new BinaryManifest(this);
        }
    }
}
