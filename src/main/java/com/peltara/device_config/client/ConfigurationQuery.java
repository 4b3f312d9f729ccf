/*
 * Wraps a query as a Wire message with a required parameter set and a repeated list of clauses,
 * both marked deprecated. The Builder collects them, build() checks the required params before the
 * private constructor runs, and the copy constructor seeds a builder from an existing query.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ConfigurationQuery extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ConfigurationQueryClause> DEFAULT_CLAUSES = Collections.emptyList();

    /**
     * Deprecation does not relax the REQUIRED label: build() still fails when params is unset.
     */
    @ProtoField(tag = 1, label = Message.Label.REQUIRED, deprecated = true)
    @Deprecated
    public final ConfigurationQueryParameterSet params;

    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = ConfigurationQueryClause.class, deprecated = true)
    @Deprecated
    public final java.util.List<ConfigurationQueryClause> clauses;

    public ConfigurationQuery(ConfigurationQueryParameterSet params,
                              java.util.List<ConfigurationQueryClause> clauses) {
        this.params = params;
        // Only the clause list goes through immutableCopyOf; params is kept as the reference
        // passed in.
        this.clauses = immutableCopyOf(clauses);
    }

    private ConfigurationQuery(Builder builder) {
        this(builder.params, builder.clauses);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<ConfigurationQuery> {

        public ConfigurationQueryParameterSet params;
        public java.util.List<ConfigurationQueryClause> clauses;

        public Builder() {
            super();
        }

        public Builder(ConfigurationQuery message) {
            super(message);
            if (message == null) return;
            this.params = message.params;
            this.clauses = copyOf(message.clauses);
        }

        @Deprecated
        public Builder params(ConfigurationQueryParameterSet value) {
            this.params = value;
            return this;
        }

        @Deprecated
        public Builder clauses(java.util.List<ConfigurationQueryClause> value) {
            // checkForNulls screens the clause list for null elements; setting the public field
            // directly bypasses that screen.
            this.clauses = checkForNulls(value);
            return this;
        }

        @Override
        public ConfigurationQuery build() {
            checkRequiredFields();
            return new ConfigurationQuery(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ConfigurationQuery)) return false;
        ConfigurationQuery o = (ConfigurationQuery) obj;
        return equals(params, o.params)
                && equals(clauses, o.clauses);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 means not yet computed. A null clause list adds 1, so with both fields null
        // the hash is 0 * 37 + 1 = 1, and that value is cached.
        if (result == 0) {
            result = params != null ? params.hashCode() : 0;
            result = result * 37 + (clauses != null ? clauses.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }
}
