/*
 * Wire protocol buffer message with a single repeated field of probe endpoints under tag 1. A
 * Builder collects the list and build() passes it to the private constructor, which also attaches
 * the builder to the base class. equals and the cached hashCode look only at that list.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.ProbeEndpoint;

import java.util.Collections;
import java.util.List;

public final class ProbeEndpointListConfig extends Message {
    /**
     * Declared default for an unset field; neither constructor reads it.
     */
    public static final List<ProbeEndpoint> DEFAULT_PROBE_ENDPOINTS = Collections.emptyList();
    private static final long serialVersionUID = 0;

    @ProtoField(label = Message.Label.REPEATED, messageType = ProbeEndpoint.class, tag = 1)
    public final List<ProbeEndpoint> probe_endpoints;

    public ProbeEndpointListConfig(List<ProbeEndpoint> probeEndpoints) {
        this.probe_endpoints = Message.immutableCopyOf(probeEndpoints);
    }

    private ProbeEndpointListConfig(Builder builder) {
        this(builder.probe_endpoints);
        // Must come after this(...), since a Java constructor's delegating call has to be its
        // first statement.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProbeEndpointListConfig)) {
            return false;
        }
        return equals(this.probe_endpoints, ((ProbeEndpointListConfig) obj).probe_endpoints);
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        // A stored 0 is read as "not yet computed"; a list hashing to exactly 0 is hashed again on
        // each call, with the same outcome.
        if (cached != 0) {
            return cached;
        }
        List<ProbeEndpoint> list = this.probe_endpoints;
        // Null counts as 1 rather than 0, the same value an empty list gives, so unset and empty
        // lists hash alike.
        int hashCode = list != null ? list.hashCode() : 1;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<ProbeEndpointListConfig> {
        public List<ProbeEndpoint> probe_endpoints;

        public Builder(ProbeEndpointListConfig probeEndpointListConfig) {
            super(probeEndpointListConfig);
            // A null source leaves a blank builder whose list stays null.
            if (probeEndpointListConfig == null) {
                return;
            }
            this.probe_endpoints = Message.copyOf(probeEndpointListConfig.probe_endpoints);
        }

        public Builder probe_endpoints(List<ProbeEndpoint> probeEndpoints) {
            // The list is checked for null elements by Wire's checkForNulls before the builder
            // keeps it.
            this.probe_endpoints = Message.Builder.checkForNulls(probeEndpoints);
            return this;
        }

        public Builder() {
        }

        @Override
        public ProbeEndpointListConfig build() {
            return new ProbeEndpointListConfig(this);
        }
    }
}
