/*
 * Wire protocol buffer message holding one enum field, the policy classification under tag 1. It
 * is built through the public constructor or through Builder, whose build() goes through the
 * private constructor. equals compares the enum and hashCode caches the enum's hash.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import policy.PolicyClassification;

public final class ResponsePolicyConfig extends Message {
    /**
     * Not applied by the constructor: a message built without a classification keeps null, and
     * callers fall back to this constant themselves.
     */
    public static final PolicyClassification DEFAULT_POLICY_CLASSIFICATION = PolicyClassification.POLICY_CLASSIFICATION_UNKNOWN;
    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final PolicyClassification policy_classification;

    public ResponsePolicyConfig(PolicyClassification policyClassification) {
        // Stored as given; null is accepted and means the field is unset.
        this.policy_classification = policyClassification;
    }

    private ResponsePolicyConfig(Builder builder) {
        this(builder.policy_classification);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResponsePolicyConfig)) {
            return false;
        }
        return equals(this.policy_classification, ((ResponsePolicyConfig) obj).policy_classification);
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        // With a null classification the hash is 0, so the cache never fills and each call takes
        // the null branch again, still returning 0.
        if (cached != 0) {
            return cached;
        }
        PolicyClassification policyClassification = this.policy_classification;
        // An enum's hashCode is the Object identity hash, so this value differs between JVM runs
        // and should not be stored or sent anywhere.
        int hashCode = policyClassification != null ? policyClassification.hashCode() : 0;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<ResponsePolicyConfig> {
        public PolicyClassification policy_classification;

        public Builder(ResponsePolicyConfig responsePolicyConfig) {
            super(responsePolicyConfig);
            if (responsePolicyConfig == null) {
                return;
            }
            // Enum constants are shared singletons, so holding the same reference in the builder
            // is enough.
            this.policy_classification = responsePolicyConfig.policy_classification;
        }

        public Builder policy_classification(PolicyClassification policyClassification) {
            this.policy_classification = policyClassification;
            return this;
        }

        public Builder() {
        }

        @Override
        public ResponsePolicyConfig build() {
            return new ResponsePolicyConfig(this);
        }
    }
}
