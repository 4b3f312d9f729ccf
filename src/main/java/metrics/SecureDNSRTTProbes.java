/*
 * Groups a series of SafeBrowsingRTT measurements under one begin and end timestamp as an
 * immutable Wire protobuf message. The repeated rtt_probes field nests whole SafeBrowsingRTT
 * messages, so equality and hashing here walk into each probe's own equals and hashCode. Builder
 * collects the three values and build() passes them to the private constructor, while the copying
 * builder constructor and the list setter send the list through copyOf and checkForNulls.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SecureDNSRTTProbes extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TIMESTAMP_BEGIN = "";
    public static final String DEFAULT_TIMESTAMP_END = "";
    /**
     * The constructors never apply these defaults, so unset timestamps stay null.
     */
    public static final List<SafeBrowsingRTT> DEFAULT_RTT_PROBES = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING )
    public final String timestamp_begin;

    @ProtoField(tag = 2, type = STRING )
    public final String timestamp_end;

    /**
     * Each element is encoded as an embedded SafeBrowsingRTT message under tag 3, and order is
     * kept.
     */
    @ProtoField(tag = 3, label = REPEATED, messageType = SafeBrowsingRTT.class )
    public final List<SafeBrowsingRTT> rtt_probes;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SecureDNSRTTProbes)) return false;
        SecureDNSRTTProbes other = (SecureDNSRTTProbes) o;
        // Comparing rtt_probes calls each nested SafeBrowsingRTT's equals, which in turn compares
        // its own domain_resolutions lists.
        return equals(timestamp_begin, other.timestamp_begin)
                && equals(timestamp_end, other.timestamp_end)
                && equals(rtt_probes, other.rtt_probes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = timestamp_begin != null ? timestamp_begin.hashCode() : 0;
            result = result * 37 + (timestamp_end != null ? timestamp_end.hashCode() : 0);
            // As in SafeBrowsingRTT, a null list adds 1, matching the hash of an empty list; with
            // both timestamps null and no probes, the result is 0 * 37 + 1 = 1.
            result = result * 37 + (rtt_probes != null ? rtt_probes.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    private SecureDNSRTTProbes(Builder builder) {
        this(builder.timestamp_begin, builder.timestamp_end, builder.rtt_probes);
        setBuilder(builder);
    }

    public SecureDNSRTTProbes(String timestamp_begin, String timestamp_end,
                              List<SafeBrowsingRTT> rtt_probes) {
        this.timestamp_begin = timestamp_begin;
        this.timestamp_end = timestamp_end;
        // The list passes through immutableCopyOf, while the two timestamp strings are stored as
        // given.
        this.rtt_probes = immutableCopyOf(rtt_probes);
    }

    public static final class Builder extends Message.Builder<SecureDNSRTTProbes> {

        public String timestamp_begin;
        public String timestamp_end;
        public List<SafeBrowsingRTT> rtt_probes;

        public Builder() {
        }

        public Builder(SecureDNSRTTProbes message) {
            super(message);
            // Returning early on a null message leaves every builder field null.
            if (message == null) return;
            this.timestamp_begin = message.timestamp_begin;
            this.timestamp_end = message.timestamp_end;
            this.rtt_probes = copyOf(message.rtt_probes);
        }

        public Builder timestamp_begin(String timestamp_begin) {
            this.timestamp_begin = timestamp_begin;
            return this;
        }

        public Builder timestamp_end(String timestamp_end) {
            this.timestamp_end = timestamp_end;
            return this;
        }

        public Builder rtt_probes(List<SafeBrowsingRTT> rtt_probes) {
            // The setter sends the argument through checkForNulls before keeping it, which the
            // timestamp setters do not do.
            this.rtt_probes = checkForNulls(rtt_probes);
            return this;
        }

        @Override
        public SecureDNSRTTProbes build() {
            // Timestamps left unset become null fields in the built message.
            return new SecureDNSRTTProbes(this);
        }
    }
}
