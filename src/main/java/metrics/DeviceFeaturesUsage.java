/*
 * Wire protobuf messages are defined here: an outer record with a timestamp and a repeated list of
 * per-feature entries, and a nested count pair that each entry may hold. Each message type is
 * immutable; its Builder gathers values through chained setters, and build() calls a private
 * constructor that runs the public one and then setBuilder. The equals methods compare field by
 * field. The hashCode methods store their result in the inherited hashCode field and combine field
 * hashes with a factor of 37.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DeviceFeaturesUsage extends Message {
    /**
     * The DEFAULT_ constants are not applied by any constructor or build() here, so a field that
     * is never set stays null in the message.
     */
    public static final String DEFAULT_TIMESTAMP = "";
    public static final List<FeatureUsage> DEFAULT_USAGES = Collections.emptyList();
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not field order or names, define the encoded form, so changing a tag breaks
     * reading of data already written with the old one.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String timestamp;
    @ProtoField(label = Label.REPEATED, messageType = FeatureUsage.class, tag = 2)
    public final List<FeatureUsage> usages;

    public static final class FeatureEngagement extends Message {
        public static final Integer DEFAULT_USER_INITIATED_INTERACTIONS = Integer.valueOf(0);
        /**
         * This reuses the same Integer zero instance as the constant above, so both defaults are
         * 0.
         */
        public static final Integer DEFAULT_NON_INTERACTIVE_INTERACTIONS = DEFAULT_USER_INITIATED_INTERACTIONS;
        private static final long serialVersionUID = 0;
        /**
         * Tag 2 is declared before tag 1 here, but field order in the source has no effect on
         * encoding.
         */
        @ProtoField(tag = 2, type = Datatype.INT32)
        public final Integer non_interactive_interactions;
        @ProtoField(tag = 1, type = Datatype.INT32)
        public final Integer user_initiated_interactions;

        /**
         * Values are stored as given with no null checks or defaults, so a null means the count is
         * absent.
         */
        public FeatureEngagement(Integer user_initiated_interactions, Integer non_interactive_interactions) {
            this.user_initiated_interactions = user_initiated_interactions;
            this.non_interactive_interactions = non_interactive_interactions;
        }

        /**
         * The field assignments run first through the chained constructor, and setBuilder follows
         * once the fields are in place.
         */
        private FeatureEngagement(Builder builder) {
            this(builder.user_initiated_interactions, builder.non_interactive_interactions);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof FeatureEngagement)) {
                return false;
            }
            FeatureEngagement o = (FeatureEngagement) other;
            // Both counts must match for two messages to be equal, whether they came from a
            // constructor or from a builder.
            if (equals(this.user_initiated_interactions, o.user_initiated_interactions) && equals(this.non_interactive_interactions, o.non_interactive_interactions)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A zero in the cache means the hash is not yet computed, so a message whose real hash
            // is 0 recomputes it on each call and gets the same answer each time.
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            int result;
            Integer num = this.user_initiated_interactions;
            int i2 = 0;
            if (num != null) {
                result = num.hashCode();
            } else {
                result = 0;
            }
            // Example: with user_initiated_interactions 3 and non_interactive_interactions 5, the
            // hash is 3*37 + 5 = 116, because Integer hashes equal their values; a null count
            // contributes 0.
            result *= 37;
            Integer num2 = this.non_interactive_interactions;
            if (num2 != null) {
                i2 = num2.hashCode();
            }
            result += i2;
            this.hashCode = result;
            return result;
        }

        /**
         * The fields are public and mutable, and each setter returns this so that calls can be
         * chained before build().
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<FeatureEngagement> {
            public Integer user_initiated_interactions;
            public Integer non_interactive_interactions;

            public Builder() {
            }

            public Builder non_interactive_interactions(Integer non_interactive_interactions) {
                this.non_interactive_interactions = non_interactive_interactions;
                return this;
            }

            public Builder user_initiated_interactions(Integer user_initiated_interactions) {
                this.user_initiated_interactions = user_initiated_interactions;
                return this;
            }

            /**
             * With a null message the fields stay null, which gives the same state as the
             * no-argument constructor.
             */
            public Builder(FeatureEngagement message) {
                super(message);
                if (message != null) {
                    this.user_initiated_interactions = message.user_initiated_interactions;
                    this.non_interactive_interactions = message.non_interactive_interactions;
                }
            }

            @Override
            public FeatureEngagement build() {
                // Nothing is validated at this point, so any count left unset becomes null in the
                // built message.
                return new FeatureEngagement(this);
            }
        }
    }

    /**
     * Because build() reads timestamp and usages directly, values assigned to the public fields
     * count the same as values passed to the setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DeviceFeaturesUsage> {
        public String timestamp;
        public List<FeatureUsage> usages;

        public Builder() {
        }

        public Builder(DeviceFeaturesUsage message) {
            super(message);
            if (message != null) {
                this.timestamp = message.timestamp;
                // Unlike timestamp, usages goes through Message.copyOf instead of being assigned
                // directly.
                this.usages = Message.copyOf(message.usages);
            }
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder usages(List<FeatureUsage> usages) {
            // The list passes through checkForNulls before it is stored, so a list with a null
            // element is rejected when the setter runs rather than later in build().
            this.usages = Message.Builder.checkForNulls(usages);
            return this;
        }

        @Override
        public DeviceFeaturesUsage build() {
            return new DeviceFeaturesUsage(this);
        }
    }

    /**
     * Each entry pairs a feature name with four Boolean flags and an optional nested
     * FeatureEngagement under tag 6.
     */
    public static final class FeatureUsage extends Message {
        public static final String DEFAULT_FEATURE = "";
        /**
         * The next three constants each alias this one, so all four flag defaults are the same
         * Boolean false instance.
         */
        public static final Boolean DEFAULT_SETUP = Boolean.valueOf(false);
        public static final Boolean DEFAULT_ENABLED = DEFAULT_SETUP;
        public static final Boolean DEFAULT_PERMISSIONS_GRANTED = DEFAULT_ENABLED;
        public static final Boolean DEFAULT_ENTITLED = DEFAULT_PERMISSIONS_GRANTED;
        private static final long serialVersionUID = 0;
        @ProtoField(tag = 3, type = Datatype.BOOL)
        public final Boolean enabled;
        @ProtoField(tag = 5, type = Datatype.BOOL)
        public final Boolean entitled;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String feature;
        @ProtoField(tag = 4, type = Datatype.BOOL)
        public final Boolean permissions_granted;
        /**
         * No type attribute is given because the field holds a nested message; its type comes from
         * FeatureEngagement.
         */
        @ProtoField(tag = 6)
        public final FeatureEngagement profile;
        @ProtoField(tag = 2, type = Datatype.BOOL)
        public final Boolean setup;

        public FeatureUsage(String feature, Boolean setup, Boolean enabled, Boolean permissions_granted, Boolean entitled, FeatureEngagement profile) {
            this.feature = feature;
            this.setup = setup;
            this.enabled = enabled;
            this.permissions_granted = permissions_granted;
            this.entitled = entitled;
            this.profile = profile;
        }

        private FeatureUsage(Builder builder) {
            // Arguments are passed in tag order 1 to 6. Four of them are adjacent Boolean
            // parameters, so a positional mix-up would still compile.
            this(builder.feature, builder.setup, builder.enabled, builder.permissions_granted, builder.entitled, builder.profile);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof FeatureUsage)) {
                return false;
            }
            FeatureUsage o = (FeatureUsage) other;
            // Profile equality delegates to FeatureEngagement.equals, so two entries whose
            // engagement counts match are equal even when the profile objects differ.
            if (equals(this.feature, o.feature) && equals(this.setup, o.setup) && equals(this.enabled, o.enabled) && equals(this.permissions_granted, o.permissions_granted) && equals(this.entitled, o.entitled) && equals(this.profile, o.profile)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            int result;
            int result2;
            String str = this.feature;
            int i2 = 0;
            if (str != null) {
                result = str.hashCode();
            } else {
                result = 0;
            }
            result *= 37;
            Boolean bool = this.setup;
            if (bool != null) {
                result2 = bool.hashCode();
            } else {
                result2 = 0;
            }
            // result and result2 take turns as the running total; each step computes (total +
            // fieldHash) * 37, and the last field, profile, is added without a further multiply.
            result2 = (result + result2) * 37;
            bool = this.enabled;
            if (bool != null) {
                result = bool.hashCode();
            } else {
                result = 0;
            }
            result = (result2 + result) * 37;
            bool = this.permissions_granted;
            if (bool != null) {
                result2 = bool.hashCode();
            } else {
                result2 = 0;
            }
            result2 = (result + result2) * 37;
            bool = this.entitled;
            if (bool != null) {
                result = bool.hashCode();
            } else {
                result = 0;
            }
            // Example: with only entitled set to true, every step before it leaves 0, so this
            // gives (0 + 1231) * 37 = 45547, and a null profile adds 0 for a hash of 45547.
            result2 = (result2 + result) * 37;
            FeatureEngagement featureEngagement = this.profile;
            if (featureEngagement != null) {
                i2 = featureEngagement.hashCode();
            }
            result = result2 + i2;
            this.hashCode = result;
            return result;
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<FeatureUsage> {
            public Boolean enabled;
            public Boolean entitled;
            public String feature;
            public Boolean permissions_granted;
            public FeatureEngagement profile;
            public Boolean setup;

            public Builder() {
            }

            public Builder enabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }

            public Builder entitled(Boolean entitled) {
                this.entitled = entitled;
                return this;
            }

            public Builder feature(String feature) {
                this.feature = feature;
                return this;
            }

            public Builder permissions_granted(Boolean permissions_granted) {
                this.permissions_granted = permissions_granted;
                return this;
            }

            public Builder profile(FeatureEngagement profile) {
                this.profile = profile;
                return this;
            }

            public Builder setup(Boolean setup) {
                this.setup = setup;
                return this;
            }

            public Builder(FeatureUsage message) {
                super(message);
                if (message != null) {
                    this.feature = message.feature;
                    this.setup = message.setup;
                    this.enabled = message.enabled;
                    this.permissions_granted = message.permissions_granted;
                    this.entitled = message.entitled;
                    this.profile = message.profile;
                }
            }

            @Override
            public FeatureUsage build() {
                return new FeatureUsage(this);
            }
        }
    }

    /**
     * usages is stored through Message.immutableCopyOf, while timestamp is assigned as is.
     */
    public DeviceFeaturesUsage(String timestamp, List<FeatureUsage> usages) {
        this.timestamp = timestamp;
        this.usages = Message.immutableCopyOf(usages);
    }

    private DeviceFeaturesUsage(Builder builder) {
        // The private constructor reads the builder's public fields, so whatever they hold when
        // build() runs is what the message gets.
        this(builder.timestamp, builder.usages);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeviceFeaturesUsage)) {
            return false;
        }
        DeviceFeaturesUsage o = (DeviceFeaturesUsage) other;
        // List equality compares the entries in order, so the same entries in a different order
        // make the messages unequal.
        if (equals(this.timestamp, o.timestamp) && equals(this.usages, o.usages)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result;
        String str = this.timestamp;
        // A missing repeated field contributes 1, not 0.
        int i2 = 1;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        // Example: timestamp "" hashes to 0, and an empty list hashes to 1 under the List
        // contract, so the result is 0*37 + 1 = 1, the same as when both fields are null.
        result *= 37;
        List<FeatureUsage> list = this.usages;
        if (list != null) {
            i2 = list.hashCode();
        }
        result += i2;
        this.hashCode = result;
        return result;
    }
}
