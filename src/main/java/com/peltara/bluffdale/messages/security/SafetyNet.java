/*
 * Carries the outcome of a SafetyNet attestation as an immutable Wire protobuf message: the
 * cts_profile_match and basic_integrity flags and a repeated list of advice strings. The
 * constructor stores the flags as given and passes advice through immutableCopyOf. The Builder
 * passes lists through copyOf or checkForNulls before build(). equals and hashCode cover all three
 * fields, and the hash is cached.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Relevant information for an event triggered by Google's SafetyNet
 */
public final class SafetyNet extends Message {

    private static final long serialVersionUID = 0L;
    public static final Boolean DEFAULT_CTS_PROFILE_MATCH = false;
    /**
     * DEFAULT_BASIC_INTEGRITY refers to DEFAULT_CTS_PROFILE_MATCH, so both default to false. The
     * constructors apply neither, so an unset flag stays null.
     */
    public static final Boolean DEFAULT_BASIC_INTEGRITY = DEFAULT_CTS_PROFILE_MATCH;
    /**
     * This is one shared empty list, and Collections.emptyList() cannot be modified, so no user of
     * the default can change it for others.
     */
    public static final List<String> DEFAULT_ADVICE = Collections.emptyList();

    /**
     * The boolean field cts_profile_match in the Google SafetyNet attestation
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean cts_profile_match;

    /**
     * The boolean field basic_integrity in the Google SafetyNet attestation
     */
    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public final Boolean basic_integrity;

    /**
     * The advice field in the Google SafetyNet attestation
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> advice;

    private SafetyNet(Builder builder) {
        this(builder.cts_profile_match, builder.basic_integrity, builder.advice);
        setBuilder(builder);
    }

    public SafetyNet(Boolean cts_profile_match, Boolean basic_integrity, List<String> advice) {
        this.cts_profile_match = cts_profile_match;
        this.basic_integrity = basic_integrity;
        // advice is the only field passed through a helper here; the two flags are stored exactly
        // as given.
        this.advice = immutableCopyOf(advice);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SafetyNet)) return false;
        SafetyNet other = (SafetyNet) o;
        return equals(cts_profile_match, other.cts_profile_match)
                && equals(basic_integrity, other.basic_integrity)
                && equals(advice, other.advice);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = cts_profile_match != null ? cts_profile_match.hashCode() : 0;
            result = result * 37 + (basic_integrity != null ? basic_integrity.hashCode() : 0);
            // A null advice list contributes 1 rather than 0. For example, with cts_profile_match
            // true (Boolean hash 1231), basic_integrity false (1237) and advice null: 1231*37+1237
            // = 46784, then 46784*37+1 = 1731009.
            result = result * 37 + (advice != null ? advice.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SafetyNet> {
        public Boolean cts_profile_match;
        public Boolean basic_integrity;
        public List<String> advice;

        public Builder() {
        }

        public Builder(SafetyNet message) {
            super(message);
            // A null message leaves all three fields null.
            if (message == null) return;
            this.cts_profile_match = message.cts_profile_match;
            this.basic_integrity = message.basic_integrity;
            this.advice = copyOf(message.advice);
        }

        public Builder cts_profile_match(Boolean cts_profile_match) {
            this.cts_profile_match = cts_profile_match;
            return this;
        }

        public Builder basic_integrity(Boolean basic_integrity) {
            this.basic_integrity = basic_integrity;
            return this;
        }

        public Builder advice(List<String> advice) {
            // The setter runs the list through checkForNulls, a different helper from the copyOf
            // used when starting from an existing message.
            this.advice = checkForNulls(advice);
            return this;
        }

        @Override
        public SafetyNet build() {
            // No field is REQUIRED, so build() succeeds even with every field unset.
            return new SafetyNet(this);
        }
    }
}
