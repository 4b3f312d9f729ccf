/*
 * Holds ten optional on/off feature switches as an immutable Wire protobuf message, each a Boolean
 * that may also be null when unset. A FeatureSettings is made either through the ten-argument
 * constructor or through Builder. Builder's chained setters fill public fields, and build() hands
 * them to a private constructor. equals compares all ten fields null-safely, and hashCode combines
 * them in declaration order and caches the result on the instance. Nothing here reads the
 * switches; the class only carries them.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;

public final class FeatureSettings extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These false defaults are not applied by the constructors; an unset switch stays null, so
     * null and false are distinct values to equals and hashCode.
     */
    public static final Boolean DEFAULT_ANDROID_EXT_ROOT_DETECT = false;
    public static final Boolean DEFAULT_INVITE_REQUIRED_ACTIVATION = false;
    public static final Boolean DEFAULT_WORKMANAGER = false;
    public static final Boolean DEFAULT_FEDRAMP = false;
    public static final Boolean DEFAULT_USER_EDUCATION_APPS = false;
    public static final Boolean DEFAULT_DENIED_APP_VISIBILITY = false;
    public static final Boolean DEFAULT_SAFE_BROWSING_PRIVATE_IP = false;
    public static final Boolean DEFAULT_LOADED_LIBRARY_CALLBACK = false;
    public static final Boolean DEFAULT_DISABLE_ANALYTICS = false;
    public static final Boolean DEFAULT_SAFETY_NET = false;

    /**
     * Tags 1 to 10 are the protobuf field numbers; renumbering one would make data written earlier
     * decode into a different switch.
     */
    @ProtoField(tag = 1, type = BOOL)
    public final Boolean android_ext_root_detect;

    @ProtoField(tag = 2, type = BOOL)
    public final Boolean invite_required_activation;

    @ProtoField(tag = 3, type = BOOL)
    public final Boolean workmanager;

    @ProtoField(tag = 4, type = BOOL)
    public final Boolean fedramp;

    @ProtoField(tag = 5, type = BOOL)
    public final Boolean user_education_apps;

    @ProtoField(tag = 6, type = BOOL)
    public final Boolean denied_app_visibility;

    @ProtoField(tag = 7, type = BOOL)
    public final Boolean safe_browsing_private_ip;

    @ProtoField(tag = 8, type = BOOL)
    public final Boolean loaded_library_callback;

    @ProtoField(tag = 9, type = BOOL)
    public final Boolean disable_analytics;

    @ProtoField(tag = 10, type = BOOL)
    public final Boolean safety_net;

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true, and any object that is not a FeatureSettings, null
        // included, is unequal.
        if (other == this) return true;
        if (!(other instanceof FeatureSettings)) return false;
        FeatureSettings o = (FeatureSettings) other;
        // The inherited equals(a, b) helper compares each pair null-safely, so two unset switches
        // match, while null and false do not.
        return equals(android_ext_root_detect, o.android_ext_root_detect)
                && equals(invite_required_activation, o.invite_required_activation)
                && equals(workmanager, o.workmanager)
                && equals(fedramp, o.fedramp)
                && equals(user_education_apps, o.user_education_apps)
                && equals(denied_app_visibility, o.denied_app_visibility)
                && equals(safe_browsing_private_ip, o.safe_browsing_private_ip)
                && equals(loaded_library_callback, o.loaded_library_callback)
                && equals(disable_analytics, o.disable_analytics)
                && equals(safety_net, o.safety_net);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks an uncomputed hash in the inherited cache field; since every field is final, one
        // computation stays valid for the life of the instance.
        if (result == 0) {
            // Boolean hashes to 1231 for true and 1237 for false, a null adds 0, and each step
            // multiplies by 37 with int overflow wrapping. Example: first switch true and second
            // false gives 1231, then 1231 * 37 + 1237 = 46784, which each of the eight remaining
            // null switches multiplies by 37. Because order matters, reordering these lines
            // changes every hash.
            result = android_ext_root_detect != null ? android_ext_root_detect.hashCode() : 0;
            result = result * 37 + (invite_required_activation != null ? invite_required_activation.hashCode() : 0);
            result = result * 37 + (workmanager != null ? workmanager.hashCode() : 0);
            result = result * 37 + (fedramp != null ? fedramp.hashCode() : 0);
            result = result * 37 + (user_education_apps != null ? user_education_apps.hashCode() : 0);
            result = result * 37 + (denied_app_visibility != null ? denied_app_visibility.hashCode() : 0);
            result = result * 37 + (safe_browsing_private_ip != null ? safe_browsing_private_ip.hashCode() : 0);
            result = result * 37 + (loaded_library_callback != null ? loaded_library_callback.hashCode() : 0);
            result = result * 37 + (disable_analytics != null ? disable_analytics.hashCode() : 0);
            result = result * 37 + (safety_net != null ? safety_net.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Stores each argument as given, nulls included; unlike the builder path, it does not call
     * setBuilder.
     */
    public FeatureSettings(Boolean android_ext_root_detect, Boolean invite_required_activation,
            Boolean workmanager, Boolean fedramp, Boolean user_education_apps,
            Boolean denied_app_visibility, Boolean safe_browsing_private_ip,
            Boolean loaded_library_callback, Boolean disable_analytics, Boolean safety_net) {
        this.android_ext_root_detect = android_ext_root_detect;
        this.invite_required_activation = invite_required_activation;
        this.workmanager = workmanager;
        this.fedramp = fedramp;
        this.user_education_apps = user_education_apps;
        this.denied_app_visibility = denied_app_visibility;
        this.safe_browsing_private_ip = safe_browsing_private_ip;
        this.loaded_library_callback = loaded_library_callback;
        this.disable_analytics = disable_analytics;
        this.safety_net = safety_net;
    }

    private FeatureSettings(Builder builder) {
        this(builder.android_ext_root_detect, builder.invite_required_activation,
             builder.workmanager, builder.fedramp, builder.user_education_apps,
             builder.denied_app_visibility, builder.safe_browsing_private_ip,
             builder.loaded_library_callback, builder.disable_analytics, builder.safety_net);
        // Passes the builder to the Wire base class so state it holds, such as unknown fields,
        // moves into the built message.
        setBuilder(builder);
    }

    /**
     * The public fields can also be assigned directly; build() reads whatever they hold at the
     * moment it is called.
     */
    public static final class Builder extends Message.Builder<FeatureSettings> {

        public Boolean android_ext_root_detect;
        public Boolean invite_required_activation;
        public Boolean workmanager;
        public Boolean fedramp;
        public Boolean user_education_apps;
        public Boolean denied_app_visibility;
        public Boolean safe_browsing_private_ip;
        public Boolean loaded_library_callback;
        public Boolean disable_analytics;
        public Boolean safety_net;

        public Builder() {
        }

        public Builder(FeatureSettings message) {
            // The base constructor runs first; a null message then leaves an empty builder with
            // every switch null.
            super(message);
            if (message == null) return;
            this.android_ext_root_detect = message.android_ext_root_detect;
            this.invite_required_activation = message.invite_required_activation;
            this.workmanager = message.workmanager;
            this.fedramp = message.fedramp;
            this.user_education_apps = message.user_education_apps;
            this.denied_app_visibility = message.denied_app_visibility;
            this.safe_browsing_private_ip = message.safe_browsing_private_ip;
            this.loaded_library_callback = message.loaded_library_callback;
            this.disable_analytics = message.disable_analytics;
            this.safety_net = message.safety_net;
        }

        /**
         * Each setter stores the value, null included, and returns this so calls can be chained
         * before build().
         */
        public Builder android_ext_root_detect(Boolean android_ext_root_detect) {
            this.android_ext_root_detect = android_ext_root_detect;
            return this;
        }

        public Builder denied_app_visibility(Boolean denied_app_visibility) {
            this.denied_app_visibility = denied_app_visibility;
            return this;
        }

        public Builder disable_analytics(Boolean disable_analytics) {
            this.disable_analytics = disable_analytics;
            return this;
        }

        public Builder fedramp(Boolean fedramp) {
            this.fedramp = fedramp;
            return this;
        }

        public Builder invite_required_activation(Boolean invite_required_activation) {
            this.invite_required_activation = invite_required_activation;
            return this;
        }

        public Builder loaded_library_callback(Boolean loaded_library_callback) {
            this.loaded_library_callback = loaded_library_callback;
            return this;
        }

        public Builder safe_browsing_private_ip(Boolean safe_browsing_private_ip) {
            this.safe_browsing_private_ip = safe_browsing_private_ip;
            return this;
        }

        public Builder safety_net(Boolean safety_net) {
            this.safety_net = safety_net;
            return this;
        }

        public Builder user_education_apps(Boolean user_education_apps) {
            this.user_education_apps = user_education_apps;
            return this;
        }

        public Builder workmanager(Boolean workmanager) {
            this.workmanager = workmanager;
            return this;
        }

        @Override
        public FeatureSettings build() {
            // No field is required, so build() never fails over unset switches.
            return new FeatureSettings(this);
        }
    }

}
