/*
 * Describes one batch of round-trip timing results as an immutable Wire protobuf message: a begin
 * and end timestamp, a repeated list of DomainResolutionTime entries, an entity GUID, a network
 * type from the nested enum and several descriptive strings about the client and resolver. Builder
 * gathers the nine values in public fields, and build() hands them to the private constructor,
 * which delegates to the public one. The list field is treated apart from the scalars: the builder
 * setter passes it through checkForNulls, the constructor stores it through immutableCopyOf, and
 * the copying builder constructor uses copyOf. equals covers all nine fields, and hashCode caches
 * its result in the inherited hashCode field.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SafeBrowsingRTT extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TIMESTAMP_BEGIN = "";
    public static final String DEFAULT_TIMESTAMP_END = "";
    /**
     * The constructors never apply this or the other DEFAULT_ constants; any default handling
     * depends on what immutableCopyOf and the encoder do.
     */
    public static final List<DomainResolutionTime> DEFAULT_DOMAIN_RESOLUTIONS = Collections
            .emptyList();
    public static final String DEFAULT_ENT_GUID = "";
    public static final SafeBrowsingNetworkType DEFAULT_NETWORK_TYPE = SafeBrowsingNetworkType.SB_RTT_NETWORK_TYPE_UNKNOWN;
    public static final String DEFAULT_NETWORK_NAME = "";
    public static final String DEFAULT_CLIENT_COUNTRY = "";
    public static final String DEFAULT_DNS_RESOLVER_REGION = "";
    public static final String DEFAULT_CLIENT_IP_DESCRIPTION = "";

    @ProtoField(tag = 1, type = STRING )
    public final String timestamp_begin;

    @ProtoField(tag = 2, type = STRING )
    public final String timestamp_end;

    /**
     * REPEATED with a messageType makes each list element a nested DomainResolutionTime message
     * under tag 3, not a scalar.
     */
    @ProtoField(tag = 3, label = REPEATED, messageType = DomainResolutionTime.class )
    public final List<DomainResolutionTime> domain_resolutions;

    @ProtoField(tag = 4, type = STRING )
    public final String ent_guid;

    /**
     * Tag 5 holds the enum's integer value, e.g. SB_RTT_NETWORK_TYPE_VPN is stored as 3.
     */
    @ProtoField(tag = 5, type = ENUM )
    public final SafeBrowsingNetworkType network_type;

    @ProtoField(tag = 6, type = STRING )
    public final String network_name;

    @ProtoField(tag = 7, type = STRING )
    public final String client_country;

    @ProtoField(tag = 8, type = STRING )
    public final String dns_resolver_region;

    @ProtoField(tag = 9, type = STRING )
    public final String client_ip_description;

    public enum SafeBrowsingNetworkType
            implements ProtoEnum {
        /**
         * Numbers 0 to 3 are the encoded values; a new network type needs an unused number rather
         * than a reused or reordered one.
         */
        SB_RTT_NETWORK_TYPE_UNKNOWN(0),
        SB_RTT_NETWORK_TYPE_WIFI(1),
        SB_RTT_NETWORK_TYPE_CELLULAR(2),
        SB_RTT_NETWORK_TYPE_VPN(3);

        private final int value;

        private SafeBrowsingNetworkType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SafeBrowsingRTT)) return false;
        SafeBrowsingRTT other = (SafeBrowsingRTT) o;
        // The list is compared through List.equals, so two messages are equal only if their
        // resolutions match element by element in the same order.
        return equals(timestamp_begin, other.timestamp_begin)
                && equals(timestamp_end, other.timestamp_end)
                && equals(domain_resolutions, other.domain_resolutions)
                && equals(ent_guid, other.ent_guid)
                && equals(network_type, other.network_type)
                && equals(network_name, other.network_name)
                && equals(client_country, other.client_country)
                && equals(dns_resolver_region, other.dns_resolver_region)
                && equals(client_ip_description, other.client_ip_description);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cache is bypassed whenever the final result happens to be 0, in which case all nine
        // fields are hashed again on each call.
        if (result == 0) {
            result = timestamp_begin != null ? timestamp_begin.hashCode() : 0;
            result = result * 37 + (timestamp_end != null ? timestamp_end.hashCode() : 0);
            // A null list contributes 1, the same as the List.hashCode of an empty list, so a null
            // list and an empty list give the same hash.
            result = result * 37 + (domain_resolutions != null ? domain_resolutions.hashCode() : 1);
            result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
            // Enum hashCode is identity-based, so the combined value may differ from one JVM run
            // to the next.
            result = result * 37 + (network_type != null ? network_type.hashCode() : 0);
            result = result * 37 + (network_name != null ? network_name.hashCode() : 0);
            result = result * 37 + (client_country != null ? client_country.hashCode() : 0);
            result = result * 37 + (dns_resolver_region != null ? dns_resolver_region.hashCode() : 0);
            result = result * 37 + (client_ip_description != null ? client_ip_description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    private SafeBrowsingRTT(Builder builder) {
        this(builder.timestamp_begin, builder.timestamp_end, builder.domain_resolutions,
             builder.ent_guid, builder.network_type, builder.network_name, builder.client_country,
             builder.dns_resolver_region, builder.client_ip_description);
        // setBuilder can only follow the delegated constructor, because this(...) must be the
        // first statement.
        setBuilder(builder);
    }

    public SafeBrowsingRTT(String timestamp_begin, String timestamp_end,
                           List<DomainResolutionTime> domain_resolutions, String ent_guid,
                           SafeBrowsingNetworkType network_type, String network_name, String client_country,
                           String dns_resolver_region, String client_ip_description) {
        this.timestamp_begin = timestamp_begin;
        this.timestamp_end = timestamp_end;
        // Only the list goes through immutableCopyOf; the eight other arguments are stored exactly
        // as passed.
        this.domain_resolutions = immutableCopyOf(domain_resolutions);
        this.ent_guid = ent_guid;
        this.network_type = network_type;
        this.network_name = network_name;
        this.client_country = client_country;
        this.dns_resolver_region = dns_resolver_region;
        this.client_ip_description = client_ip_description;
    }

    public static final class Builder extends Message.Builder<SafeBrowsingRTT> {

        public String timestamp_begin;
        public String timestamp_end;
        public List<DomainResolutionTime> domain_resolutions;
        public String ent_guid;
        public SafeBrowsingNetworkType network_type;
        public String network_name;
        public String client_country;
        public String dns_resolver_region;
        public String client_ip_description;

        public Builder() {
        }

        public Builder(SafeBrowsingRTT message) {
            super(message);
            // A null message leaves every builder field, the list included, null.
            if (message == null) return;
            this.timestamp_begin = message.timestamp_begin;
            this.timestamp_end = message.timestamp_end;
            // The list goes through copyOf while the other eight fields are assigned directly.
            this.domain_resolutions = copyOf(message.domain_resolutions);
            this.ent_guid = message.ent_guid;
            this.network_type = message.network_type;
            this.network_name = message.network_name;
            this.client_country = message.client_country;
            this.dns_resolver_region = message.dns_resolver_region;
            this.client_ip_description = message.client_ip_description;
        }

        public Builder timestamp_begin(String timestamp_begin) {
            this.timestamp_begin = timestamp_begin;
            return this;
        }

        public Builder timestamp_end(String timestamp_end) {
            this.timestamp_end = timestamp_end;
            return this;
        }

        public Builder domain_resolutions(List<DomainResolutionTime> domain_resolutions) {
            // The incoming list goes through checkForNulls before it is stored, unlike the scalar
            // setters, which assign their argument directly.
            this.domain_resolutions = checkForNulls(domain_resolutions);
            return this;
        }

        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        public Builder network_type(SafeBrowsingNetworkType network_type) {
            this.network_type = network_type;
            return this;
        }

        public Builder network_name(String network_name) {
            this.network_name = network_name;
            return this;
        }

        public Builder client_country(String client_country) {
            this.client_country = client_country;
            return this;
        }

        public Builder dns_resolver_region(String dns_resolver_region) {
            this.dns_resolver_region = dns_resolver_region;
            return this;
        }

        public Builder client_ip_description(String client_ip_description) {
            this.client_ip_description = client_ip_description;
            return this;
        }

        @Override
        public SafeBrowsingRTT build() {
            // Nothing is validated here; unset scalar fields reach the message as null and the
            // list goes through immutableCopyOf in the constructor.
            return new SafeBrowsingRTT(this);
        }
    }
}
