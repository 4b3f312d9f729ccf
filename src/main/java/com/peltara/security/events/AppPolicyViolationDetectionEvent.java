/*
 * Holds an immutable protobuf record of one app-policy violation: an event GUID, a timestamp
 * string, the violated policy, the device, the detected app and an integer event id. Each message
 * type pairs a class with final fields and a nested Builder. Callers set the builder's public
 * fields or chained setters, then call build(). build() hands the builder to a private constructor
 * that copies its values and passes it to setBuilder. The event nests an Application, which holds
 * an optional AndroidApplication and an optional IosApplication. Every equals and hashCode walks
 * its fields in tag order and caches the hash in the inherited hashCode field.
 */
package com.peltara.security.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

public final class AppPolicyViolationDetectionEvent extends Message {

    /**
     * Default values for the string fields; neither constructor substitutes them, so a field left
     * unset on the builder stays null in the built message.
     */
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_EVENT_GUID = "";
    public static final String DEFAULT_POLICY_GUID = "";
    public static final String DEFAULT_TIMESTAMP = "";

    private static final long serialVersionUID = 0L;

    /**
     * Default for event_id, kept as a boxed Integer to match the field type.
     */
    public static final Integer DEFAULT_EVENT_ID = 0;

    /**
     * A GUID that differentiates this event from other events
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
    public final String event_guid;

    /**
     * Stored as a free-form string; nothing in this class parses or checks its format.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
    public final String timestamp;

    /**
     * GUID of the policy that was violated
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.STRING)
    public final String policy_guid;

    /**
     * GUID of the device where the app was detected
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 4, type = Message.Datatype.STRING)
    public final String device_guid;

    /**
     * the app that was detected
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 5)
    public final Application application;

    /**
     * Last REQUIRED field (tag 6); it is INT32 on the wire but a boxed Integer here, so null means
     * unset.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 6, type = Message.Datatype.INT32)
    public final Integer event_id;

    /**
     * Reached only from Builder.build(): the six builder values go through the public constructor,
     * then setBuilder hands the builder itself to the Message base class.
     */
    private AppPolicyViolationDetectionEvent(final Builder builder) {
        this(builder.event_guid, builder.timestamp, builder.policy_guid, builder.device_guid, builder.application, builder.event_id);
        setBuilder(builder);
    }

    /**
     * Public path that bypasses the builder, so no required-field check runs and a caller can
     * create a message whose REQUIRED fields are null.
     */
    public AppPolicyViolationDetectionEvent(final String event_guid, final String timestamp, final String policy_guid, final String device_guid, final Application application, final Integer event_id) {
        this.event_guid = event_guid;
        this.timestamp = timestamp;
        this.policy_guid = policy_guid;
        this.device_guid = device_guid;
        this.application = application;
        this.event_id = event_id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppPolicyViolationDetectionEvent)) {
            return false;
        }
        final AppPolicyViolationDetectionEvent o = (AppPolicyViolationDetectionEvent) obj;
        // Compares all six fields in the same order hashCode folds them, so the nested
        // application's equality decides through Application.equals.
        return equals(event_guid, o.event_guid)
            && equals(timestamp, o.timestamp)
            && equals(policy_guid, o.policy_guid)
            && equals(device_guid, o.device_guid)
            && equals(application, o.application)
            && equals(event_id, o.event_id);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited field; 0 means not yet computed, so a message
        // whose hash really is 0 (all six fields null gives 0 at every step) is recomputed on
        // every call. The fields are final, which keeps a cached value valid.
        int result = hashCode;
        if (result == 0) {
            // Folds fields in tag order with multiplier 37 and 0 for null: with event_guid hash a,
            // timestamp hash b and the rest null, result is (a*37+b)*37*37*37*37, wrapping on int
            // overflow.
            result = (event_guid != null ? event_guid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (policy_guid != null ? policy_guid.hashCode() : 0);
            result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
            result = result * 37 + (application != null ? application.hashCode() : 0);
            result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * the app that was detected
     */
    public static final class Application extends Message {

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1)
        public final AndroidApplication android_app;

        @ProtoField(tag = 2)
        public final IosApplication ios_app;

        /**
         * Application.Builder.build() calls this without checkRequiredFields; both fields here are
         * optional, so there is nothing to check.
         */
        private Application(final Builder builder) {
            this(builder.android_app, builder.ios_app);
            setBuilder(builder);
        }

        /**
         * Neither platform branch is required, so either or both arguments may be null.
         */
        public Application(final AndroidApplication android_app, final IosApplication ios_app) {
            this.android_app = android_app;
            this.ios_app = ios_app;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Application)) {
                return false;
            }
            final Application o = (Application) obj;
            return equals(android_app, o.android_app)
                && equals(ios_app, o.ios_app);
        }

        @Override
        public int hashCode() {
            // Same lazy caching as the outer class; for example android_app null and ios_app hash
            // h gives 0*37 + h = h.
            int result = hashCode;
            if (result == 0) {
                result = (android_app != null ? android_app.hashCode() : 0);
                result = result * 37 + (ios_app != null ? ios_app.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<Application> {

            public AndroidApplication android_app;

            public IosApplication ios_app;

            public Builder() {
            }

            /**
             * Copy constructor: a null source leaves both fields null after the base constructor
             * runs; otherwise the nested messages are shared by reference, not rebuilt.
             */
            public Builder(final Application application) {
                super(application);
                if (application == null) {
                    return;
                }
                android_app = application.android_app;
                ios_app = application.ios_app;
            }

            /**
             * Setters return this so calls chain, as in new Builder().android_app(a).build().
             */
            public Builder android_app(AndroidApplication android_app) {
                this.android_app = android_app;
                return this;
            }

            public Builder ios_app(IosApplication ios_app) {
                this.ios_app = ios_app;
                return this;
            }

            @Override
            public Application build() {
                return new Application(this);
            }
        }
    }

    /**
     * Identifies an Android app by four REQUIRED strings; the reference hash is carried as opaque
     * text and not computed or checked here.
     */
    public static final class AndroidApplication extends Message {

        public static final String DEFAULT_PACKAGE_NAME = "";
        public static final String DEFAULT_REFERENCE_HASH = "";
        public static final String DEFAULT_SIGNER = "";
        public static final String DEFAULT_VERSION = "";

        private static final long serialVersionUID = 0L;

        /**
         * Package name of the application
         */
        @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
        public final String package_name;

        /**
         * Signer of the app
         */
        @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
        public final String signer;

        /**
         * Version of the app
         */
        @ProtoField(label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.STRING)
        public final String version;

        /**
         * Reference hash of the app
         */
        @ProtoField(label = Message.Label.REQUIRED, tag = 4, type = Message.Datatype.STRING)
        public final String reference_hash;

        private AndroidApplication(final Builder builder) {
            this(builder.package_name, builder.signer, builder.version, builder.reference_hash);
            setBuilder(builder);
        }

        /**
         * Bypasses the required-field check that Builder.build() performs.
         */
        public AndroidApplication(final String package_name, final String signer, final String version, final String reference_hash) {
            this.package_name = package_name;
            this.signer = signer;
            this.version = version;
            this.reference_hash = reference_hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AndroidApplication)) {
                return false;
            }
            final AndroidApplication o = (AndroidApplication) obj;
            return equals(package_name, o.package_name)
                && equals(signer, o.signer)
                && equals(version, o.version)
                && equals(reference_hash, o.reference_hash);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // With all four fields present the result is ((p*37 + s)*37 + v)*37 + r over the
                // string hashes p, s, v and r.
                result = (package_name != null ? package_name.hashCode() : 0);
                result = result * 37 + (signer != null ? signer.hashCode() : 0);
                result = result * 37 + (version != null ? version.hashCode() : 0);
                result = result * 37 + (reference_hash != null ? reference_hash.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<AndroidApplication> {

            public String package_name;

            public String signer;

            public String version;

            public String reference_hash;

            public Builder() {
            }

            /**
             * A null source yields an empty builder; otherwise all four strings are reference
             * copies, which works because String is immutable.
             */
            public Builder(final AndroidApplication android_application) {
                super(android_application);
                if (android_application == null) {
                    return;
                }
                package_name = android_application.package_name;
                signer = android_application.signer;
                version = android_application.version;
                reference_hash = android_application.reference_hash;
            }

            public Builder package_name(String package_name) {
                this.package_name = package_name;
                return this;
            }

            public Builder signer(String signer) {
                this.signer = signer;
                return this;
            }

            public Builder version(String version) {
                this.version = version;
                return this;
            }

            public Builder reference_hash(String reference_hash) {
                this.reference_hash = reference_hash;
                return this;
            }

            @Override
            public AndroidApplication build() {
                // Runs before construction so a builder missing package_name, signer, version or
                // reference_hash is rejected rather than built.
                checkRequiredFields();
                return new AndroidApplication(this);
            }
        }
    }

    /**
     * Identifies an iOS app by three REQUIRED strings plus a repeated list of byte strings, one
     * Mach-O UUID per entry.
     */
    public static final class IosApplication extends Message {

        public static final String DEFAULT_PACKAGE_NAME = "";
        public static final String DEFAULT_SIGNER = "";
        public static final String DEFAULT_VERSION = "";
        /**
         * The repeated field's default is an empty immutable list rather than null.
         */
        public static final List<ByteString> DEFAULT_MACH_O_UUIDS = Collections.<ByteString>emptyList();

        private static final long serialVersionUID = 0L;

        /**
         * Package name of the application
         */
        @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING)
        public final String package_name;

        /**
         * Signer of the app
         */
        @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING)
        public final String signer;

        /**
         * Version of the app
         */
        @ProtoField(label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.STRING)
        public final String version;

        /**
         * Mach-O UUIDs of the app
         */
        @ProtoField(label = Message.Label.REPEATED, tag = 4, type = Message.Datatype.BYTES)
        public final List<ByteString> mach_o_uuids;

        private IosApplication(final Builder builder) {
            this(builder.package_name, builder.signer, builder.version, builder.mach_o_uuids);
            setBuilder(builder);
        }

        public IosApplication(final String package_name, final String signer, final String version, final List<ByteString> mach_o_uuids) {
            this.package_name = package_name;
            this.signer = signer;
            this.version = version;
            // Only the list goes through immutableCopyOf; the three strings are stored as given.
            this.mach_o_uuids = immutableCopyOf(mach_o_uuids);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IosApplication)) {
                return false;
            }
            final IosApplication o = (IosApplication) obj;
            // The UUID lists are compared as lists, so both element order and count matter.
            return equals(package_name, o.package_name)
                && equals(signer, o.signer)
                && equals(version, o.version)
                && equals(mach_o_uuids, o.mach_o_uuids);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = (package_name != null ? package_name.hashCode() : 0);
                result = result * 37 + (signer != null ? signer.hashCode() : 0);
                result = result * 37 + (version != null ? version.hashCode() : 0);
                // A null list contributes 1 here, where other null fields contribute 0; an empty
                // list contributes 1 too, since List.hashCode of an empty list is 1.
                result = result * 37 + (mach_o_uuids != null ? mach_o_uuids.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<IosApplication> {

            public String package_name;

            public String signer;

            public String version;

            public List<ByteString> mach_o_uuids;

            public Builder() {
            }

            public Builder(final IosApplication ios_application) {
                super(ios_application);
                if (ios_application == null) {
                    return;
                }
                package_name = ios_application.package_name;
                signer = ios_application.signer;
                version = ios_application.version;
                // Unlike the three strings, the list passes through copyOf before the builder
                // holds it.
                mach_o_uuids = copyOf(ios_application.mach_o_uuids);
            }

            public Builder package_name(String package_name) {
                this.package_name = package_name;
                return this;
            }

            public Builder signer(String signer) {
                this.signer = signer;
                return this;
            }

            public Builder version(String version) {
                this.version = version;
                return this;
            }

            public Builder mach_o_uuids(List<ByteString> mach_o_uuids) {
                // The incoming list passes through checkForNulls before it is stored in the
                // builder.
                this.mach_o_uuids = checkForNulls(mach_o_uuids);
                return this;
            }

            @Override
            public IosApplication build() {
                // Only the three REQUIRED strings matter here; mach_o_uuids is REPEATED, so an
                // unset list does not stop the build.
                checkRequiredFields();
                return new IosApplication(this);
            }
        }
    }

    /**
     * Builder for the top-level event; its fields can be set directly or through the chained
     * setters, and build() is the only caller of the private constructor.
     */
    public static final class Builder extends Message.Builder<AppPolicyViolationDetectionEvent> {

        /**
         * A GUID that differentiates this event from other events
         */
        public String event_guid;

        public String timestamp;

        /**
         * GUID of the policy that was violated
         */
        public String policy_guid;

        /**
         * GUID of the device where the app was detected
         */
        public String device_guid;

        /**
         * the app that was detected
         */
        public Application application;

        public Integer event_id;

        public Builder() {
        }

        /**
         * Starts from an existing event so it can be changed and rebuilt; a null event gives an
         * empty builder.
         */
        public Builder(final AppPolicyViolationDetectionEvent event) {
            super(event);
            if (event == null) {
                return;
            }
            event_guid = event.event_guid;
            timestamp = event.timestamp;
            policy_guid = event.policy_guid;
            device_guid = event.device_guid;
            application = event.application;
            event_id = event.event_id;
        }

        public Builder event_guid(String event_guid) {
            this.event_guid = event_guid;
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder policy_guid(String policy_guid) {
            this.policy_guid = policy_guid;
            return this;
        }

        public Builder device_guid(String device_guid) {
            this.device_guid = device_guid;
            return this;
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder event_id(Integer event_id) {
            this.event_id = event_id;
            return this;
        }

        @Override
        public AppPolicyViolationDetectionEvent build() {
            // All six fields are REQUIRED, so any one still null stops the build before the
            // constructor runs; application is checked for presence only.
            checkRequiredFields();
            return new AppPolicyViolationDetectionEvent(this);
        }
    }

}
