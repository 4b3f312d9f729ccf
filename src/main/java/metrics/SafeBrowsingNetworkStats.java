/*
 * Models a snapshot of network statistics as a tree of immutable Wire protobuf messages. The root
 * holds two time strings and seven optional sub-messages of TCP, UDP, flow, HTTP, TLS, DNS and
 * dispatcher counters, and the DNS branch nests per-server endpoint counters and private DNS
 * session records. Every message is built the same way: callers fill a nested Builder's public
 * fields or chained setters, then build() passes the builder to a private constructor. That
 * constructor forwards each field to the public all-fields constructor and hands the builder to
 * the Message base. Equality compares every field in declaration order, and each hash is computed
 * once and cached in a field inherited from Message, where 0 means not yet computed. Fields left
 * unset stay null, because these constructors never apply the DEFAULT_ constants.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Root message, whose nine fields may each be null, so readers must check a sub-message before
 * reaching into its counters. Sub-messages are held by reference, so equality and hashing recurse
 * into each sub-message's own methods.
 */
public final class SafeBrowsingNetworkStats extends Message {

  /**
   * Serialization version pinned at 0, as in every nested message. Java serialization rejects a
   * stream whose recorded version differs, so changing it breaks reading instances serialized
   * before the change.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Fallbacks for the two time strings. The constructors never substitute them, so a built message
   * with no start time holds null, not this value.
   */
  public static final String DEFAULT_START_TIME = "";
  public static final String DEFAULT_END_TIME = "";

  /**
   * Tag numbers, not field names or declaration order, identify each field in the encoded form.
   * Renaming a field leaves encoded data readable, while renumbering a tag does not. The time is
   * held as text, and nothing here parses it or checks its format.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String start_time;

  /**
   * Stored independently of start_time, and no code here checks that the end comes after the
   * start.
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String end_time;

  /**
   * Message-typed fields carry no datatype in the annotation because the field's own class tells
   * the encoder what to expect. A null here means the sub-message is absent.
   */
  @ProtoField(tag = 3)
  public final TCPStats tcp_stats;

  @ProtoField(tag = 4)
  public final UDPStats udp_stats;

  @ProtoField(tag = 5)
  public final FlowStats flow_stats;

  @ProtoField(tag = 6)
  public final HTTPStats http_stats;

  @ProtoField(tag = 7)
  public final TLSStats tls_stats;

  @ProtoField(tag = 8)
  public final DNSStats dns_stats;

  /**
   * Last of the seven sub-messages, compared and hashed through its own equals and hashCode like
   * the others.
   */
  @ProtoField(tag = 9)
  public final DispatcherStats dispatcher_stats;

  /**
   * Takes every field positionally in tag order and stores each as given, nulls included, with no
   * validation. Mixing up the seven differently typed sub-messages fails to compile, but swapping
   * start_time and end_time compiles silently.
   */
  public SafeBrowsingNetworkStats(String start_time, String end_time, TCPStats tcp_stats, UDPStats udp_stats, FlowStats flow_stats, HTTPStats http_stats, TLSStats tls_stats, DNSStats dns_stats, DispatcherStats dispatcher_stats) {
    this.start_time = start_time;
    this.end_time = end_time;
    this.tcp_stats = tcp_stats;
    this.udp_stats = udp_stats;
    this.flow_stats = flow_stats;
    this.http_stats = http_stats;
    this.tls_stats = tls_stats;
    this.dns_stats = dns_stats;
    this.dispatcher_stats = dispatcher_stats;
  }

  /**
   * Only path used by build(). Delegating to the public constructor means both ways of creating a
   * message fill the fields identically.
   */
  private SafeBrowsingNetworkStats(Builder builder) {
    this(builder.start_time, builder.end_time, builder.tcp_stats, builder.udp_stats, builder.flow_stats, builder.http_stats, builder.tls_stats, builder.dns_stats, builder.dispatcher_stats);
    // Runs only after this(...) has assigned every final field, because Java requires the
    // delegating call first. The builder is handed to the Message base here.
    setBuilder(builder);
  }

  /**
   * Two roots are equal only when all nine fields match under the base class's two-argument
   * equals. For sub-messages that calls their own equals, so the check descends the whole tree,
   * and the && chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The class is final, so instanceof accepts exactly this type and also rejects null.
    if (!(other instanceof SafeBrowsingNetworkStats)) return false;
    SafeBrowsingNetworkStats o = (SafeBrowsingNetworkStats) other;
    return equals(start_time, o.start_time)
        && equals(end_time, o.end_time)
        && equals(tcp_stats, o.tcp_stats)
        && equals(udp_stats, o.udp_stats)
        && equals(flow_stats, o.flow_stats)
        && equals(http_stats, o.http_stats)
        && equals(tls_stats, o.tls_stats)
        && equals(dns_stats, o.dns_stats)
        && equals(dispatcher_stats, o.dispatcher_stats);
  }

  /**
   * Combines the nine field hashes with a multiplier of 37, counting null as 0. Example: with only
   * http_stats set and its hash 187, the running value stays 0 through tcp, udp and flow, becomes
   * 187, then 6919, 256003 and finally 9472111 after the last three null fields.
   */
  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message, and 0 means not yet computed. A message
    // whose fields really hash to 0, such as one with every field null, is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = start_time != null ? start_time.hashCode() : 0;
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (tcp_stats != null ? tcp_stats.hashCode() : 0);
      result = result * 37 + (udp_stats != null ? udp_stats.hashCode() : 0);
      result = result * 37 + (flow_stats != null ? flow_stats.hashCode() : 0);
      result = result * 37 + (http_stats != null ? http_stats.hashCode() : 0);
      result = result * 37 + (tls_stats != null ? tls_stats.hashCode() : 0);
      result = result * 37 + (dns_stats != null ? dns_stats.hashCode() : 0);
      result = result * 37 + (dispatcher_stats != null ? dispatcher_stats.hashCode() : 0);
      // The cache stays valid because every field is final, so the result cannot change after
      // construction. Two threads racing here at worst both compute and store the same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable staging area for a root message. One builder can produce several messages, because
   * build() reads the fields without resetting them.
   */
  public static final class Builder extends Message.Builder<SafeBrowsingNetworkStats> {

    /**
     * Public and non-final, so callers can assign these without the setters; all start null.
     */
    public String start_time;
    public String end_time;
    public TCPStats tcp_stats;
    public UDPStats udp_stats;
    public FlowStats flow_stats;
    public HTTPStats http_stats;
    public TLSStats tls_stats;
    public DNSStats dns_stats;
    public DispatcherStats dispatcher_stats;

    /**
     * Starts with every field null, so build() on an untouched builder yields a root whose nine
     * fields are all null.
     */
    public Builder() {
    }

    /**
     * Seeds a builder from an existing message, so a caller can change a few fields and build a
     * new one. The source message keeps its values because its fields are final.
     */
    public Builder(SafeBrowsingNetworkStats message) {
      super(message);
      // The base builder receives the message first, even when it is null. The early return then
      // leaves every field null, matching the no-argument constructor.
      if (message == null) return;
      // Sub-messages are assigned by reference, so the source and the new message point at the
      // same sub-message objects until a setter replaces one.
      this.start_time = message.start_time;
      this.end_time = message.end_time;
      this.tcp_stats = message.tcp_stats;
      this.udp_stats = message.udp_stats;
      this.flow_stats = message.flow_stats;
      this.http_stats = message.http_stats;
      this.tls_stats = message.tls_stats;
      this.dns_stats = message.dns_stats;
      this.dispatcher_stats = message.dispatcher_stats;
    }

    /**
     * Each setter stores its argument, null included, and returns this so calls can be chained
     * before build().
     */
    public Builder start_time(String start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder tcp_stats(TCPStats tcp_stats) {
      this.tcp_stats = tcp_stats;
      return this;
    }

    public Builder udp_stats(UDPStats udp_stats) {
      this.udp_stats = udp_stats;
      return this;
    }

    public Builder flow_stats(FlowStats flow_stats) {
      this.flow_stats = flow_stats;
      return this;
    }

    public Builder http_stats(HTTPStats http_stats) {
      this.http_stats = http_stats;
      return this;
    }

    public Builder tls_stats(TLSStats tls_stats) {
      this.tls_stats = tls_stats;
      return this;
    }

    public Builder dns_stats(DNSStats dns_stats) {
      this.dns_stats = dns_stats;
      return this;
    }

    public Builder dispatcher_stats(DispatcherStats dispatcher_stats) {
      this.dispatcher_stats = dispatcher_stats;
      return this;
    }

    /**
     * Performs no checks, since every field is optional, and each call returns a new message from
     * the builder's current values.
     */
    @Override
    public SafeBrowsingNetworkStats build() {
      return new SafeBrowsingNetworkStats(this);
    }
  }

  /**
   * Twenty-three counters, each an unsigned 64-bit field on the wire and held here as a nullable
   * Long.
   */
  public static final class TCPStats extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Zero fallbacks for each counter, which the constructor does not apply. An unset counter is
     * null rather than 0, and unboxing it in arithmetic throws NullPointerException.
     */
    public static final Long DEFAULT_RST_SENT = 0L;
    public static final Long DEFAULT_RST_RECEIVED = 0L;
    public static final Long DEFAULT_FIN_SENT = 0L;
    public static final Long DEFAULT_FIN_RECEIVED_ESTABLISHED = 0L;
    public static final Long DEFAULT_FIN_RECEIVED_FIN_WAIT2 = 0L;
    public static final Long DEFAULT_FIN_WAIT2_RECEIVED_OTHER = 0L;
    public static final Long DEFAULT_LAST_ACK_RECEIVED = 0L;
    public static final Long DEFAULT_WINDOW_CLOSED = 0L;
    public static final Long DEFAULT_WINDOW_OPEN = 0L;
    public static final Long DEFAULT_MISSING_SEGMENT = 0L;
    public static final Long DEFAULT_DUPLICATE_SEGMENT = 0L;
    public static final Long DEFAULT_SEGMENTS_FORWARDED = 0L;
    public static final Long DEFAULT_SEGMENTS_RECEIVED_CONNECTING = 0L;
    public static final Long DEFAULT_FULL_FORWARD = 0L;
    public static final Long DEFAULT_PARTIAL_FORWARD = 0L;
    public static final Long DEFAULT_FORWARD_RECOVERABLE_ERROR = 0L;
    public static final Long DEFAULT_FORWARD_UNRECOVERABLE_ERROR = 0L;
    public static final Long DEFAULT_FORWARD_RECV_RECOVERABLE_ERROR = 0L;
    public static final Long DEFAULT_FORWARD_RECV_UNRECOVERABLE_ERROR = 0L;
    public static final Long DEFAULT_FORWARD_RECV_EOS = 0L;
    public static final Long DEFAULT_FORWARD_DESCRIPTOR_ERROR = 0L;
    public static final Long DEFAULT_BYTES_SENT_FORWARD = 0L;
    public static final Long DEFAULT_BYTES_RECEIVED_FORWARD = 0L;

    /**
     * UINT64 maps to a signed Java Long, so a counter at or above 2^63 reads as negative. For
     * example, the largest unsigned value, 2^64 - 1, appears as -1.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long rst_sent;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long rst_received;

    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long fin_sent;

    @ProtoField(tag = 4, type = Message.Datatype.UINT64)
    public final Long fin_received_established;

    @ProtoField(tag = 5, type = Message.Datatype.UINT64)
    public final Long fin_received_fin_wait2;

    @ProtoField(tag = 6, type = Message.Datatype.UINT64)
    public final Long fin_wait2_received_other;

    @ProtoField(tag = 7, type = Message.Datatype.UINT64)
    public final Long last_ack_received;

    @ProtoField(tag = 8, type = Message.Datatype.UINT64)
    public final Long window_closed;

    @ProtoField(tag = 9, type = Message.Datatype.UINT64)
    public final Long window_open;

    @ProtoField(tag = 10, type = Message.Datatype.UINT64)
    public final Long missing_segment;

    @ProtoField(tag = 11, type = Message.Datatype.UINT64)
    public final Long duplicate_segment;

    @ProtoField(tag = 12, type = Message.Datatype.UINT64)
    public final Long segments_forwarded;

    @ProtoField(tag = 13, type = Message.Datatype.UINT64)
    public final Long segments_received_connecting;

    @ProtoField(tag = 14, type = Message.Datatype.UINT64)
    public final Long full_forward;

    @ProtoField(tag = 15, type = Message.Datatype.UINT64)
    public final Long partial_forward;

    @ProtoField(tag = 16, type = Message.Datatype.UINT64)
    public final Long forward_recoverable_error;

    @ProtoField(tag = 17, type = Message.Datatype.UINT64)
    public final Long forward_unrecoverable_error;

    @ProtoField(tag = 18, type = Message.Datatype.UINT64)
    public final Long forward_recv_recoverable_error;

    @ProtoField(tag = 19, type = Message.Datatype.UINT64)
    public final Long forward_recv_unrecoverable_error;

    @ProtoField(tag = 20, type = Message.Datatype.UINT64)
    public final Long forward_recv_eos;

    @ProtoField(tag = 21, type = Message.Datatype.UINT64)
    public final Long forward_descriptor_error;

    /**
     * Byte totals share the same signed view, and sums of such values in Java long arithmetic wrap
     * past Long.MAX_VALUE without any error.
     */
    @ProtoField(tag = 22, type = Message.Datatype.UINT64)
    public final Long bytes_sent_forward;

    @ProtoField(tag = 23, type = Message.Datatype.UINT64)
    public final Long bytes_received_forward;

    /**
     * All twenty-three parameters are Long, so passing two counters in swapped positions compiles
     * and silently mislabels both. The Builder's named setters avoid that trap.
     */
    public TCPStats(Long rst_sent, Long rst_received, Long fin_sent, Long fin_received_established, Long fin_received_fin_wait2, Long fin_wait2_received_other, Long last_ack_received, Long window_closed, Long window_open, Long missing_segment, Long duplicate_segment, Long segments_forwarded, Long segments_received_connecting, Long full_forward, Long partial_forward, Long forward_recoverable_error, Long forward_unrecoverable_error, Long forward_recv_recoverable_error, Long forward_recv_unrecoverable_error, Long forward_recv_eos, Long forward_descriptor_error, Long bytes_sent_forward, Long bytes_received_forward) {
      this.rst_sent = rst_sent;
      this.rst_received = rst_received;
      this.fin_sent = fin_sent;
      this.fin_received_established = fin_received_established;
      this.fin_received_fin_wait2 = fin_received_fin_wait2;
      this.fin_wait2_received_other = fin_wait2_received_other;
      this.last_ack_received = last_ack_received;
      this.window_closed = window_closed;
      this.window_open = window_open;
      this.missing_segment = missing_segment;
      this.duplicate_segment = duplicate_segment;
      this.segments_forwarded = segments_forwarded;
      this.segments_received_connecting = segments_received_connecting;
      this.full_forward = full_forward;
      this.partial_forward = partial_forward;
      this.forward_recoverable_error = forward_recoverable_error;
      this.forward_unrecoverable_error = forward_unrecoverable_error;
      this.forward_recv_recoverable_error = forward_recv_recoverable_error;
      this.forward_recv_unrecoverable_error = forward_recv_unrecoverable_error;
      this.forward_recv_eos = forward_recv_eos;
      this.forward_descriptor_error = forward_descriptor_error;
      this.bytes_sent_forward = bytes_sent_forward;
      this.bytes_received_forward = bytes_received_forward;
    }

    /**
     * Reads the builder's fields in the tag order the positional constructor expects, then hands
     * the builder to the base class.
     */
    private TCPStats(Builder builder) {
      this(builder.rst_sent, builder.rst_received, builder.fin_sent, builder.fin_received_established, builder.fin_received_fin_wait2, builder.fin_wait2_received_other, builder.last_ack_received, builder.window_closed, builder.window_open, builder.missing_segment, builder.duplicate_segment, builder.segments_forwarded, builder.segments_received_connecting, builder.full_forward, builder.partial_forward, builder.forward_recoverable_error, builder.forward_unrecoverable_error, builder.forward_recv_recoverable_error, builder.forward_recv_unrecoverable_error, builder.forward_recv_eos, builder.forward_descriptor_error, builder.bytes_sent_forward, builder.bytes_received_forward);
      setBuilder(builder);
    }

    /**
     * Compares all twenty-three counters in tag order through the base helper and returns false at
     * the first mismatch, so a difference in any one counter makes two snapshots unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TCPStats)) return false;
      TCPStats o = (TCPStats) other;
      return equals(rst_sent, o.rst_sent)
          && equals(rst_received, o.rst_received)
          && equals(fin_sent, o.fin_sent)
          && equals(fin_received_established, o.fin_received_established)
          && equals(fin_received_fin_wait2, o.fin_received_fin_wait2)
          && equals(fin_wait2_received_other, o.fin_wait2_received_other)
          && equals(last_ack_received, o.last_ack_received)
          && equals(window_closed, o.window_closed)
          && equals(window_open, o.window_open)
          && equals(missing_segment, o.missing_segment)
          && equals(duplicate_segment, o.duplicate_segment)
          && equals(segments_forwarded, o.segments_forwarded)
          && equals(segments_received_connecting, o.segments_received_connecting)
          && equals(full_forward, o.full_forward)
          && equals(partial_forward, o.partial_forward)
          && equals(forward_recoverable_error, o.forward_recoverable_error)
          && equals(forward_unrecoverable_error, o.forward_unrecoverable_error)
          && equals(forward_recv_recoverable_error, o.forward_recv_recoverable_error)
          && equals(forward_recv_unrecoverable_error, o.forward_recv_unrecoverable_error)
          && equals(forward_recv_eos, o.forward_recv_eos)
          && equals(forward_descriptor_error, o.forward_descriptor_error)
          && equals(bytes_sent_forward, o.bytes_sent_forward)
          && equals(bytes_received_forward, o.bytes_received_forward);
    }

    /**
     * Folds the counters left to right as result * 37 + hash, counting null as 0. With
     * twenty-three terms the product overflows int and wraps silently, which is acceptable for a
     * hash. Leading nulls contribute 0, so a message where only bytes_received_forward is 10
     * hashes to 10.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Long.hashCode XORs the high and low 32 bits. Small non-negative counters therefore hash
        // to themselves, while -1, the signed form of the largest unsigned value, hashes to 0.
        result = rst_sent != null ? rst_sent.hashCode() : 0;
        result = result * 37 + (rst_received != null ? rst_received.hashCode() : 0);
        result = result * 37 + (fin_sent != null ? fin_sent.hashCode() : 0);
        result = result * 37 + (fin_received_established != null ? fin_received_established.hashCode() : 0);
        result = result * 37 + (fin_received_fin_wait2 != null ? fin_received_fin_wait2.hashCode() : 0);
        result = result * 37 + (fin_wait2_received_other != null ? fin_wait2_received_other.hashCode() : 0);
        result = result * 37 + (last_ack_received != null ? last_ack_received.hashCode() : 0);
        result = result * 37 + (window_closed != null ? window_closed.hashCode() : 0);
        result = result * 37 + (window_open != null ? window_open.hashCode() : 0);
        result = result * 37 + (missing_segment != null ? missing_segment.hashCode() : 0);
        result = result * 37 + (duplicate_segment != null ? duplicate_segment.hashCode() : 0);
        result = result * 37 + (segments_forwarded != null ? segments_forwarded.hashCode() : 0);
        result = result * 37 + (segments_received_connecting != null ? segments_received_connecting.hashCode() : 0);
        result = result * 37 + (full_forward != null ? full_forward.hashCode() : 0);
        result = result * 37 + (partial_forward != null ? partial_forward.hashCode() : 0);
        result = result * 37 + (forward_recoverable_error != null ? forward_recoverable_error.hashCode() : 0);
        result = result * 37 + (forward_unrecoverable_error != null ? forward_unrecoverable_error.hashCode() : 0);
        result = result * 37 + (forward_recv_recoverable_error != null ? forward_recv_recoverable_error.hashCode() : 0);
        result = result * 37 + (forward_recv_unrecoverable_error != null ? forward_recv_unrecoverable_error.hashCode() : 0);
        result = result * 37 + (forward_recv_eos != null ? forward_recv_eos.hashCode() : 0);
        result = result * 37 + (forward_descriptor_error != null ? forward_descriptor_error.hashCode() : 0);
        result = result * 37 + (bytes_sent_forward != null ? bytes_sent_forward.hashCode() : 0);
        result = result * 37 + (bytes_received_forward != null ? bytes_received_forward.hashCode() : 0);
        // Stored once computed, but a result of 0 is indistinguishable from not cached and is
        // rebuilt on the next call.
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder holding one nullable Long per counter. Setting counters by name through the setters
     * below avoids the positional mix-ups of the public constructor.
     */
    public static final class Builder extends Message.Builder<TCPStats> {

      public Long rst_sent;
      public Long rst_received;
      public Long fin_sent;
      public Long fin_received_established;
      public Long fin_received_fin_wait2;
      public Long fin_wait2_received_other;
      public Long last_ack_received;
      public Long window_closed;
      public Long window_open;
      public Long missing_segment;
      public Long duplicate_segment;
      public Long segments_forwarded;
      public Long segments_received_connecting;
      public Long full_forward;
      public Long partial_forward;
      public Long forward_recoverable_error;
      public Long forward_unrecoverable_error;
      public Long forward_recv_recoverable_error;
      public Long forward_recv_unrecoverable_error;
      public Long forward_recv_eos;
      public Long forward_descriptor_error;
      public Long bytes_sent_forward;
      public Long bytes_received_forward;

      public Builder() {
      }

      /**
       * Starts from an existing message's counters, for a new snapshot that differs in a few
       * fields. A null message leaves all twenty-three counters null.
       */
      public Builder(TCPStats message) {
        super(message);
        if (message == null) return;
        this.rst_sent = message.rst_sent;
        this.rst_received = message.rst_received;
        this.fin_sent = message.fin_sent;
        this.fin_received_established = message.fin_received_established;
        this.fin_received_fin_wait2 = message.fin_received_fin_wait2;
        this.fin_wait2_received_other = message.fin_wait2_received_other;
        this.last_ack_received = message.last_ack_received;
        this.window_closed = message.window_closed;
        this.window_open = message.window_open;
        this.missing_segment = message.missing_segment;
        this.duplicate_segment = message.duplicate_segment;
        this.segments_forwarded = message.segments_forwarded;
        this.segments_received_connecting = message.segments_received_connecting;
        this.full_forward = message.full_forward;
        this.partial_forward = message.partial_forward;
        this.forward_recoverable_error = message.forward_recoverable_error;
        this.forward_unrecoverable_error = message.forward_unrecoverable_error;
        this.forward_recv_recoverable_error = message.forward_recv_recoverable_error;
        this.forward_recv_unrecoverable_error = message.forward_recv_unrecoverable_error;
        this.forward_recv_eos = message.forward_recv_eos;
        this.forward_descriptor_error = message.forward_descriptor_error;
        this.bytes_sent_forward = message.bytes_sent_forward;
        this.bytes_received_forward = message.bytes_received_forward;
      }

      /**
       * Stores the value as given. A negative Long is accepted and encodes as a large unsigned
       * number.
       */
      public Builder rst_sent(Long rst_sent) {
        this.rst_sent = rst_sent;
        return this;
      }

      public Builder rst_received(Long rst_received) {
        this.rst_received = rst_received;
        return this;
      }

      public Builder fin_sent(Long fin_sent) {
        this.fin_sent = fin_sent;
        return this;
      }

      public Builder fin_received_established(Long fin_received_established) {
        this.fin_received_established = fin_received_established;
        return this;
      }

      public Builder fin_received_fin_wait2(Long fin_received_fin_wait2) {
        this.fin_received_fin_wait2 = fin_received_fin_wait2;
        return this;
      }

      public Builder fin_wait2_received_other(Long fin_wait2_received_other) {
        this.fin_wait2_received_other = fin_wait2_received_other;
        return this;
      }

      public Builder last_ack_received(Long last_ack_received) {
        this.last_ack_received = last_ack_received;
        return this;
      }

      public Builder window_closed(Long window_closed) {
        this.window_closed = window_closed;
        return this;
      }

      public Builder window_open(Long window_open) {
        this.window_open = window_open;
        return this;
      }

      public Builder missing_segment(Long missing_segment) {
        this.missing_segment = missing_segment;
        return this;
      }

      public Builder duplicate_segment(Long duplicate_segment) {
        this.duplicate_segment = duplicate_segment;
        return this;
      }

      public Builder segments_forwarded(Long segments_forwarded) {
        this.segments_forwarded = segments_forwarded;
        return this;
      }

      public Builder segments_received_connecting(Long segments_received_connecting) {
        this.segments_received_connecting = segments_received_connecting;
        return this;
      }

      public Builder full_forward(Long full_forward) {
        this.full_forward = full_forward;
        return this;
      }

      public Builder partial_forward(Long partial_forward) {
        this.partial_forward = partial_forward;
        return this;
      }

      public Builder forward_recoverable_error(Long forward_recoverable_error) {
        this.forward_recoverable_error = forward_recoverable_error;
        return this;
      }

      public Builder forward_unrecoverable_error(Long forward_unrecoverable_error) {
        this.forward_unrecoverable_error = forward_unrecoverable_error;
        return this;
      }

      public Builder forward_recv_recoverable_error(Long forward_recv_recoverable_error) {
        this.forward_recv_recoverable_error = forward_recv_recoverable_error;
        return this;
      }

      public Builder forward_recv_unrecoverable_error(Long forward_recv_unrecoverable_error) {
        this.forward_recv_unrecoverable_error = forward_recv_unrecoverable_error;
        return this;
      }

      public Builder forward_recv_eos(Long forward_recv_eos) {
        this.forward_recv_eos = forward_recv_eos;
        return this;
      }

      public Builder forward_descriptor_error(Long forward_descriptor_error) {
        this.forward_descriptor_error = forward_descriptor_error;
        return this;
      }

      public Builder bytes_sent_forward(Long bytes_sent_forward) {
        this.bytes_sent_forward = bytes_sent_forward;
        return this;
      }

      public Builder bytes_received_forward(Long bytes_received_forward) {
        this.bytes_received_forward = bytes_received_forward;
        return this;
      }

      /**
       * Builds without validating or defaulting any counter, so fields still null stay null in the
       * message.
       */
      @Override
      public TCPStats build() {
        return new TCPStats(this);
      }
    }
  }

  /**
   * Thirteen counters, each an unsigned 64-bit field held as a nullable Long, with the same build,
   * equality and cached-hash scheme as the other messages.
   */
  public static final class UDPStats extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Zero fallbacks for the thirteen counters; the constructor leaves unset counters null
     * instead.
     */
    public static final Long DEFAULT_PACKETS_INTERCEPTED = 0L;
    public static final Long DEFAULT_ICMP_UNREACH_SENT = 0L;
    public static final Long DEFAULT_DATAGRAMS_SENT = 0L;
    public static final Long DEFAULT_DATAGRAMS_RECEIVED = 0L;
    public static final Long DEFAULT_FORWARD_SEND_ERROR = 0L;
    public static final Long DEFAULT_FORWARD_RECV_ERROR_RECOVERABLE = 0L;
    public static final Long DEFAULT_FORWARD_RECV_ERROR = 0L;
    public static final Long DEFAULT_BYTES_SENT_FORWARD = 0L;
    public static final Long DEFAULT_BYTES_RECEIVED_FORWARD = 0L;
    public static final Long DEFAULT_UNREACHABLE_NETWORK = 0L;
    public static final Long DEFAULT_UNREACHABLE_HOST = 0L;
    public static final Long DEFAULT_UNREACHABLE_PROTOCOL = 0L;
    public static final Long DEFAULT_UNREACHABLE_PORT = 0L;

    /**
     * Tag 1 is the first term of the hash, so changing this counter alone shifts the hash by its
     * value times 37 to the twelfth power, modulo 2^32.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long packets_intercepted;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long icmp_unreach_sent;

    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long datagrams_sent;

    @ProtoField(tag = 4, type = Message.Datatype.UINT64)
    public final Long datagrams_received;

    @ProtoField(tag = 5, type = Message.Datatype.UINT64)
    public final Long forward_send_error;

    @ProtoField(tag = 6, type = Message.Datatype.UINT64)
    public final Long forward_recv_error_recoverable;

    @ProtoField(tag = 7, type = Message.Datatype.UINT64)
    public final Long forward_recv_error;

    @ProtoField(tag = 8, type = Message.Datatype.UINT64)
    public final Long bytes_sent_forward;

    @ProtoField(tag = 9, type = Message.Datatype.UINT64)
    public final Long bytes_received_forward;

    @ProtoField(tag = 10, type = Message.Datatype.UINT64)
    public final Long unreachable_network;

    @ProtoField(tag = 11, type = Message.Datatype.UINT64)
    public final Long unreachable_host;

    @ProtoField(tag = 12, type = Message.Datatype.UINT64)
    public final Long unreachable_protocol;

    /**
     * Last tag, added to the hash without any multiplication, so it alone changes the hash by
     * exactly its own hash.
     */
    @ProtoField(tag = 13, type = Message.Datatype.UINT64)
    public final Long unreachable_port;

    /**
     * Thirteen positional Long parameters in tag order. Swapped arguments compile without warning,
     * so the builder is the clearer route.
     */
    public UDPStats(Long packets_intercepted, Long icmp_unreach_sent, Long datagrams_sent, Long datagrams_received, Long forward_send_error, Long forward_recv_error_recoverable, Long forward_recv_error, Long bytes_sent_forward, Long bytes_received_forward, Long unreachable_network, Long unreachable_host, Long unreachable_protocol, Long unreachable_port) {
      this.packets_intercepted = packets_intercepted;
      this.icmp_unreach_sent = icmp_unreach_sent;
      this.datagrams_sent = datagrams_sent;
      this.datagrams_received = datagrams_received;
      this.forward_send_error = forward_send_error;
      this.forward_recv_error_recoverable = forward_recv_error_recoverable;
      this.forward_recv_error = forward_recv_error;
      this.bytes_sent_forward = bytes_sent_forward;
      this.bytes_received_forward = bytes_received_forward;
      this.unreachable_network = unreachable_network;
      this.unreachable_host = unreachable_host;
      this.unreachable_protocol = unreachable_protocol;
      this.unreachable_port = unreachable_port;
    }

    /**
     * Passes the builder's thirteen fields in tag order, then hands the builder to the base class.
     */
    private UDPStats(Builder builder) {
      this(builder.packets_intercepted, builder.icmp_unreach_sent, builder.datagrams_sent, builder.datagrams_received, builder.forward_send_error, builder.forward_recv_error_recoverable, builder.forward_recv_error, builder.bytes_sent_forward, builder.bytes_received_forward, builder.unreachable_network, builder.unreachable_host, builder.unreachable_protocol, builder.unreachable_port);
      setBuilder(builder);
    }

    /**
     * Compares the thirteen counters in tag order, stopping at the first that differs.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof UDPStats)) return false;
      UDPStats o = (UDPStats) other;
      return equals(packets_intercepted, o.packets_intercepted)
          && equals(icmp_unreach_sent, o.icmp_unreach_sent)
          && equals(datagrams_sent, o.datagrams_sent)
          && equals(datagrams_received, o.datagrams_received)
          && equals(forward_send_error, o.forward_send_error)
          && equals(forward_recv_error_recoverable, o.forward_recv_error_recoverable)
          && equals(forward_recv_error, o.forward_recv_error)
          && equals(bytes_sent_forward, o.bytes_sent_forward)
          && equals(bytes_received_forward, o.bytes_received_forward)
          && equals(unreachable_network, o.unreachable_network)
          && equals(unreachable_host, o.unreachable_host)
          && equals(unreachable_protocol, o.unreachable_protocol)
          && equals(unreachable_port, o.unreachable_port);
    }

    /**
     * Example: with only unreachable_protocol 2 and unreachable_port 3 set, the running value is 0
     * through the first eleven fields, then 2, then 2 * 37 + 3 = 77.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = packets_intercepted != null ? packets_intercepted.hashCode() : 0;
        result = result * 37 + (icmp_unreach_sent != null ? icmp_unreach_sent.hashCode() : 0);
        result = result * 37 + (datagrams_sent != null ? datagrams_sent.hashCode() : 0);
        result = result * 37 + (datagrams_received != null ? datagrams_received.hashCode() : 0);
        result = result * 37 + (forward_send_error != null ? forward_send_error.hashCode() : 0);
        result = result * 37 + (forward_recv_error_recoverable != null ? forward_recv_error_recoverable.hashCode() : 0);
        result = result * 37 + (forward_recv_error != null ? forward_recv_error.hashCode() : 0);
        result = result * 37 + (bytes_sent_forward != null ? bytes_sent_forward.hashCode() : 0);
        result = result * 37 + (bytes_received_forward != null ? bytes_received_forward.hashCode() : 0);
        result = result * 37 + (unreachable_network != null ? unreachable_network.hashCode() : 0);
        result = result * 37 + (unreachable_host != null ? unreachable_host.hashCode() : 0);
        result = result * 37 + (unreachable_protocol != null ? unreachable_protocol.hashCode() : 0);
        result = result * 37 + (unreachable_port != null ? unreachable_port.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for these counters, reusable because build() only reads its fields.
     */
    public static final class Builder extends Message.Builder<UDPStats> {

      public Long packets_intercepted;
      public Long icmp_unreach_sent;
      public Long datagrams_sent;
      public Long datagrams_received;
      public Long forward_send_error;
      public Long forward_recv_error_recoverable;
      public Long forward_recv_error;
      public Long bytes_sent_forward;
      public Long bytes_received_forward;
      public Long unreachable_network;
      public Long unreachable_host;
      public Long unreachable_protocol;
      public Long unreachable_port;

      public Builder() {
      }

      /**
       * A null message returns right after the base call, leaving every counter null.
       */
      public Builder(UDPStats message) {
        super(message);
        if (message == null) return;
        this.packets_intercepted = message.packets_intercepted;
        this.icmp_unreach_sent = message.icmp_unreach_sent;
        this.datagrams_sent = message.datagrams_sent;
        this.datagrams_received = message.datagrams_received;
        this.forward_send_error = message.forward_send_error;
        this.forward_recv_error_recoverable = message.forward_recv_error_recoverable;
        this.forward_recv_error = message.forward_recv_error;
        this.bytes_sent_forward = message.bytes_sent_forward;
        this.bytes_received_forward = message.bytes_received_forward;
        this.unreachable_network = message.unreachable_network;
        this.unreachable_host = message.unreachable_host;
        this.unreachable_protocol = message.unreachable_protocol;
        this.unreachable_port = message.unreachable_port;
      }

      public Builder packets_intercepted(Long packets_intercepted) {
        this.packets_intercepted = packets_intercepted;
        return this;
      }

      public Builder icmp_unreach_sent(Long icmp_unreach_sent) {
        this.icmp_unreach_sent = icmp_unreach_sent;
        return this;
      }

      public Builder datagrams_sent(Long datagrams_sent) {
        this.datagrams_sent = datagrams_sent;
        return this;
      }

      public Builder datagrams_received(Long datagrams_received) {
        this.datagrams_received = datagrams_received;
        return this;
      }

      public Builder forward_send_error(Long forward_send_error) {
        this.forward_send_error = forward_send_error;
        return this;
      }

      public Builder forward_recv_error_recoverable(Long forward_recv_error_recoverable) {
        this.forward_recv_error_recoverable = forward_recv_error_recoverable;
        return this;
      }

      public Builder forward_recv_error(Long forward_recv_error) {
        this.forward_recv_error = forward_recv_error;
        return this;
      }

      public Builder bytes_sent_forward(Long bytes_sent_forward) {
        this.bytes_sent_forward = bytes_sent_forward;
        return this;
      }

      public Builder bytes_received_forward(Long bytes_received_forward) {
        this.bytes_received_forward = bytes_received_forward;
        return this;
      }

      public Builder unreachable_network(Long unreachable_network) {
        this.unreachable_network = unreachable_network;
        return this;
      }

      public Builder unreachable_host(Long unreachable_host) {
        this.unreachable_host = unreachable_host;
        return this;
      }

      public Builder unreachable_protocol(Long unreachable_protocol) {
        this.unreachable_protocol = unreachable_protocol;
        return this;
      }

      public Builder unreachable_port(Long unreachable_port) {
        this.unreachable_port = unreachable_port;
        return this;
      }

      /**
       * Returns a new UDPStats on each call. Later setter calls on the same builder do not reach
       * messages already built, because their fields are final and Long values are immutable.
       */
      @Override
      public UDPStats build() {
        return new UDPStats(this);
      }
    }
  }

  /**
   * Ten unsigned 64-bit counters held as nullable Longs. Nothing here relates them, so, for
   * instance, the concurrent maxima are never checked against the created totals.
   */
  public static final class FlowStats extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TCP_FLOWS_CREATED = 0L;
    public static final Long DEFAULT_UDP_FLOWS_CREATED = 0L;
    public static final Long DEFAULT_MAX_CONCURRENT_TCP_FLOWS = 0L;
    public static final Long DEFAULT_MAX_CONCURRENT_UDP_FLOWS = 0L;
    public static final Long DEFAULT_TCP_FLOWS_TIMED_OUT = 0L;
    public static final Long DEFAULT_UDP_FLOWS_TIMED_OUT = 0L;
    public static final Long DEFAULT_BYTES_SENT_TUNNEL = 0L;
    public static final Long DEFAULT_BYTES_RECEIVED_TUNNEL = 0L;
    public static final Long DEFAULT_UDP_FLOWS_PORT_BLOCKED = 0L;
    public static final Long DEFAULT_TCP_FLOWS_PORT_BLOCKED = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long tcp_flows_created;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long udp_flows_created;

    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long max_concurrent_tcp_flows;

    @ProtoField(tag = 4, type = Message.Datatype.UINT64)
    public final Long max_concurrent_udp_flows;

    @ProtoField(tag = 5, type = Message.Datatype.UINT64)
    public final Long tcp_flows_timed_out;

    @ProtoField(tag = 6, type = Message.Datatype.UINT64)
    public final Long udp_flows_timed_out;

    @ProtoField(tag = 7, type = Message.Datatype.UINT64)
    public final Long bytes_sent_tunnel;

    @ProtoField(tag = 8, type = Message.Datatype.UINT64)
    public final Long bytes_received_tunnel;

    /**
     * Tags 9 and 10 hold the udp value before the tcp one, reversing the order of the earlier
     * pairs. The positional constructor follows tag order, so its last two arguments are udp then
     * tcp.
     */
    @ProtoField(tag = 9, type = Message.Datatype.UINT64)
    public final Long udp_flows_port_blocked;

    @ProtoField(tag = 10, type = Message.Datatype.UINT64)
    public final Long tcp_flows_port_blocked;

    /**
     * Stores the ten values as given, so a null argument remains null, and makes no cross-field
     * checks.
     */
    public FlowStats(Long tcp_flows_created, Long udp_flows_created, Long max_concurrent_tcp_flows, Long max_concurrent_udp_flows, Long tcp_flows_timed_out, Long udp_flows_timed_out, Long bytes_sent_tunnel, Long bytes_received_tunnel, Long udp_flows_port_blocked, Long tcp_flows_port_blocked) {
      this.tcp_flows_created = tcp_flows_created;
      this.udp_flows_created = udp_flows_created;
      this.max_concurrent_tcp_flows = max_concurrent_tcp_flows;
      this.max_concurrent_udp_flows = max_concurrent_udp_flows;
      this.tcp_flows_timed_out = tcp_flows_timed_out;
      this.udp_flows_timed_out = udp_flows_timed_out;
      this.bytes_sent_tunnel = bytes_sent_tunnel;
      this.bytes_received_tunnel = bytes_received_tunnel;
      this.udp_flows_port_blocked = udp_flows_port_blocked;
      this.tcp_flows_port_blocked = tcp_flows_port_blocked;
    }

    /**
     * Reads the builder fields in the same tag order the public constructor expects.
     */
    private FlowStats(Builder builder) {
      this(builder.tcp_flows_created, builder.udp_flows_created, builder.max_concurrent_tcp_flows, builder.max_concurrent_udp_flows, builder.tcp_flows_timed_out, builder.udp_flows_timed_out, builder.bytes_sent_tunnel, builder.bytes_received_tunnel, builder.udp_flows_port_blocked, builder.tcp_flows_port_blocked);
      setBuilder(builder);
    }

    /**
     * Compares the ten counters in tag order, and the first difference ends the check.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FlowStats)) return false;
      FlowStats o = (FlowStats) other;
      return equals(tcp_flows_created, o.tcp_flows_created)
          && equals(udp_flows_created, o.udp_flows_created)
          && equals(max_concurrent_tcp_flows, o.max_concurrent_tcp_flows)
          && equals(max_concurrent_udp_flows, o.max_concurrent_udp_flows)
          && equals(tcp_flows_timed_out, o.tcp_flows_timed_out)
          && equals(udp_flows_timed_out, o.udp_flows_timed_out)
          && equals(bytes_sent_tunnel, o.bytes_sent_tunnel)
          && equals(bytes_received_tunnel, o.bytes_received_tunnel)
          && equals(udp_flows_port_blocked, o.udp_flows_port_blocked)
          && equals(tcp_flows_port_blocked, o.tcp_flows_port_blocked);
    }

    /**
     * Example: with only udp_flows_port_blocked = 1 and tcp_flows_port_blocked = 4 set, the result
     * is 0 through the first eight fields, then 1, then 1 * 37 + 4 = 41.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = tcp_flows_created != null ? tcp_flows_created.hashCode() : 0;
        result = result * 37 + (udp_flows_created != null ? udp_flows_created.hashCode() : 0);
        result = result * 37 + (max_concurrent_tcp_flows != null ? max_concurrent_tcp_flows.hashCode() : 0);
        result = result * 37 + (max_concurrent_udp_flows != null ? max_concurrent_udp_flows.hashCode() : 0);
        result = result * 37 + (tcp_flows_timed_out != null ? tcp_flows_timed_out.hashCode() : 0);
        result = result * 37 + (udp_flows_timed_out != null ? udp_flows_timed_out.hashCode() : 0);
        result = result * 37 + (bytes_sent_tunnel != null ? bytes_sent_tunnel.hashCode() : 0);
        result = result * 37 + (bytes_received_tunnel != null ? bytes_received_tunnel.hashCode() : 0);
        result = result * 37 + (udp_flows_port_blocked != null ? udp_flows_port_blocked.hashCode() : 0);
        result = result * 37 + (tcp_flows_port_blocked != null ? tcp_flows_port_blocked.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for these ten counters, set directly through the public fields or via the chained
     * setters.
     */
    public static final class Builder extends Message.Builder<FlowStats> {

      public Long tcp_flows_created;
      public Long udp_flows_created;
      public Long max_concurrent_tcp_flows;
      public Long max_concurrent_udp_flows;
      public Long tcp_flows_timed_out;
      public Long udp_flows_timed_out;
      public Long bytes_sent_tunnel;
      public Long bytes_received_tunnel;
      public Long udp_flows_port_blocked;
      public Long tcp_flows_port_blocked;

      public Builder() {
      }

      /**
       * Copies all ten counters from the source, or none when it is null.
       */
      public Builder(FlowStats message) {
        super(message);
        if (message == null) return;
        this.tcp_flows_created = message.tcp_flows_created;
        this.udp_flows_created = message.udp_flows_created;
        this.max_concurrent_tcp_flows = message.max_concurrent_tcp_flows;
        this.max_concurrent_udp_flows = message.max_concurrent_udp_flows;
        this.tcp_flows_timed_out = message.tcp_flows_timed_out;
        this.udp_flows_timed_out = message.udp_flows_timed_out;
        this.bytes_sent_tunnel = message.bytes_sent_tunnel;
        this.bytes_received_tunnel = message.bytes_received_tunnel;
        this.udp_flows_port_blocked = message.udp_flows_port_blocked;
        this.tcp_flows_port_blocked = message.tcp_flows_port_blocked;
      }

      public Builder tcp_flows_created(Long tcp_flows_created) {
        this.tcp_flows_created = tcp_flows_created;
        return this;
      }

      public Builder udp_flows_created(Long udp_flows_created) {
        this.udp_flows_created = udp_flows_created;
        return this;
      }

      public Builder max_concurrent_tcp_flows(Long max_concurrent_tcp_flows) {
        this.max_concurrent_tcp_flows = max_concurrent_tcp_flows;
        return this;
      }

      public Builder max_concurrent_udp_flows(Long max_concurrent_udp_flows) {
        this.max_concurrent_udp_flows = max_concurrent_udp_flows;
        return this;
      }

      public Builder tcp_flows_timed_out(Long tcp_flows_timed_out) {
        this.tcp_flows_timed_out = tcp_flows_timed_out;
        return this;
      }

      public Builder udp_flows_timed_out(Long udp_flows_timed_out) {
        this.udp_flows_timed_out = udp_flows_timed_out;
        return this;
      }

      public Builder bytes_sent_tunnel(Long bytes_sent_tunnel) {
        this.bytes_sent_tunnel = bytes_sent_tunnel;
        return this;
      }

      public Builder bytes_received_tunnel(Long bytes_received_tunnel) {
        this.bytes_received_tunnel = bytes_received_tunnel;
        return this;
      }

      public Builder udp_flows_port_blocked(Long udp_flows_port_blocked) {
        this.udp_flows_port_blocked = udp_flows_port_blocked;
        return this;
      }

      public Builder tcp_flows_port_blocked(Long tcp_flows_port_blocked) {
        this.tcp_flows_port_blocked = tcp_flows_port_blocked;
        return this;
      }

      /**
       * No validation, and each call yields an independent FlowStats from the current field
       * values.
       */
      @Override
      public FlowStats build() {
        return new FlowStats(this);
      }
    }
  }

  /**
   * Two counters, each an unsigned 64-bit field held as a nullable Long.
   */
  public static final class HTTPStats extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CONNECTIONS_INSPECTED = 0L;
    public static final Long DEFAULT_URLS_EXTRACTED = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long connections_inspected;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long urls_extracted;

    /**
     * Stores both values as given, nulls included.
     */
    public HTTPStats(Long connections_inspected, Long urls_extracted) {
      this.connections_inspected = connections_inspected;
      this.urls_extracted = urls_extracted;
    }

    private HTTPStats(Builder builder) {
      this(builder.connections_inspected, builder.urls_extracted);
      setBuilder(builder);
    }

    /**
     * Equal only when both counters match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof HTTPStats)) return false;
      HTTPStats o = (HTTPStats) other;
      return equals(connections_inspected, o.connections_inspected)
          && equals(urls_extracted, o.urls_extracted);
    }

    /**
     * Example: connections_inspected = 5 and urls_extracted = 2 give 5 * 37 + 2 = 187, because
     * Long.hashCode of a small non-negative value is the value itself.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = connections_inspected != null ? connections_inspected.hashCode() : 0;
        result = result * 37 + (urls_extracted != null ? urls_extracted.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Two-field builder; counters never set build as null, not 0.
     */
    public static final class Builder extends Message.Builder<HTTPStats> {

      public Long connections_inspected;
      public Long urls_extracted;

      public Builder() {
      }

      /**
       * A null source leaves both fields null after the base call.
       */
      public Builder(HTTPStats message) {
        super(message);
        if (message == null) return;
        this.connections_inspected = message.connections_inspected;
        this.urls_extracted = message.urls_extracted;
      }

      public Builder connections_inspected(Long connections_inspected) {
        this.connections_inspected = connections_inspected;
        return this;
      }

      public Builder urls_extracted(Long urls_extracted) {
        this.urls_extracted = urls_extracted;
        return this;
      }

      /**
       * Builds from the current two values without checking them.
       */
      @Override
      public HTTPStats build() {
        return new HTTPStats(this);
      }
    }
  }

  /**
   * Three counters held as nullable Longs, and no check ties one counter to another.
   */
  public static final class TLSStats extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TLS_CONNECTIONS_INSPECTED = 0L;
    public static final Long DEFAULT_TLS_HOSTNAMES_EXTRACTED = 0L;
    public static final Long DEFAULT_HTTP_TLS_CONNECTIONS_BLOCKED = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long tls_connections_inspected;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long tls_hostnames_extracted;

    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long http_tls_connections_blocked;

    /**
     * Stores the three values in tag order, as given.
     */
    public TLSStats(Long tls_connections_inspected, Long tls_hostnames_extracted, Long http_tls_connections_blocked) {
      this.tls_connections_inspected = tls_connections_inspected;
      this.tls_hostnames_extracted = tls_hostnames_extracted;
      this.http_tls_connections_blocked = http_tls_connections_blocked;
    }

    private TLSStats(Builder builder) {
      this(builder.tls_connections_inspected, builder.tls_hostnames_extracted, builder.http_tls_connections_blocked);
      setBuilder(builder);
    }

    /**
     * Compares all three counters, stopping at the first difference.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TLSStats)) return false;
      TLSStats o = (TLSStats) other;
      return equals(tls_connections_inspected, o.tls_connections_inspected)
          && equals(tls_hostnames_extracted, o.tls_hostnames_extracted)
          && equals(http_tls_connections_blocked, o.http_tls_connections_blocked);
    }

    /**
     * Example: all three counters at 1 give (1 * 37 + 1) * 37 + 1 = 1407.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = tls_connections_inspected != null ? tls_connections_inspected.hashCode() : 0;
        result = result * 37 + (tls_hostnames_extracted != null ? tls_hostnames_extracted.hashCode() : 0);
        result = result * 37 + (http_tls_connections_blocked != null ? http_tls_connections_blocked.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for the three counters, reusable because build() leaves its fields in place.
     */
    public static final class Builder extends Message.Builder<TLSStats> {

      public Long tls_connections_inspected;
      public Long tls_hostnames_extracted;
      public Long http_tls_connections_blocked;

      public Builder() {
      }

      /**
       * A null source leaves the three fields null.
       */
      public Builder(TLSStats message) {
        super(message);
        if (message == null) return;
        this.tls_connections_inspected = message.tls_connections_inspected;
        this.tls_hostnames_extracted = message.tls_hostnames_extracted;
        this.http_tls_connections_blocked = message.http_tls_connections_blocked;
      }

      public Builder tls_connections_inspected(Long tls_connections_inspected) {
        this.tls_connections_inspected = tls_connections_inspected;
        return this;
      }

      public Builder tls_hostnames_extracted(Long tls_hostnames_extracted) {
        this.tls_hostnames_extracted = tls_hostnames_extracted;
        return this;
      }

      public Builder http_tls_connections_blocked(Long http_tls_connections_blocked) {
        this.http_tls_connections_blocked = http_tls_connections_blocked;
        return this;
      }

      /**
       * Returns a new TLSStats carrying the current values.
       */
      @Override
      public TLSStats build() {
        return new TLSStats(this);
      }
    }
  }

  /**
   * Three scalar counters plus two repeated lists of sub-messages. DNSServer in turn holds its own
   * repeated endpoint list, making this the deepest branch of the tree.
   */
  public static final class DNSStats extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_PACKETS_INSPECTED = 0L;
    public static final Long DEFAULT_HOSTNAMES_EXTRACTED = 0L;
    public static final Long DEFAULT_QUERIES_BLOCKED = 0L;
    /**
     * Empty-list fallbacks for the repeated fields. Collections.emptyList() is immutable and
     * shared, so it cannot be used to accumulate entries.
     */
    public static final List<DNSServer> DEFAULT_SERVERS = Collections.emptyList();
    public static final List<PrivateDnsSession> DEFAULT_PRIVATE_DNS_SESSIONS = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long packets_inspected;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long hostnames_extracted;

    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long queries_blocked;

    /**
     * Repeated fields carry label REPEATED and name their element class. The jump from tag 3 to
     * tag 10 is allowed because tag numbers need only be unique within the message.
     */
    @ProtoField(tag = 10, messageType = DNSServer.class, label = Message.Label.REPEATED)
    public final List<DNSServer> servers;

    @ProtoField(tag = 11, messageType = PrivateDnsSession.class, label = Message.Label.REPEATED)
    public final List<PrivateDnsSession> private_dns_sessions;

    /**
     * Scalars are stored as given, while both lists pass through immutableCopyOf before they are
     * stored in the final fields.
     */
    public DNSStats(Long packets_inspected, Long hostnames_extracted, Long queries_blocked, List<DNSServer> servers, List<PrivateDnsSession> private_dns_sessions) {
      this.packets_inspected = packets_inspected;
      this.hostnames_extracted = hostnames_extracted;
      this.queries_blocked = queries_blocked;
      this.servers = immutableCopyOf(servers);
      this.private_dns_sessions = immutableCopyOf(private_dns_sessions);
    }

    private DNSStats(Builder builder) {
      this(builder.packets_inspected, builder.hostnames_extracted, builder.queries_blocked, builder.servers, builder.private_dns_sessions);
      setBuilder(builder);
    }

    /**
     * Lists compare element by element in order, as List.equals defines, so two messages holding
     * the same servers in a different order are unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DNSStats)) return false;
      DNSStats o = (DNSStats) other;
      return equals(packets_inspected, o.packets_inspected)
          && equals(hostnames_extracted, o.hostnames_extracted)
          && equals(queries_blocked, o.queries_blocked)
          && equals(servers, o.servers)
          && equals(private_dns_sessions, o.private_dns_sessions);
    }

    /**
     * A null list adds 1 rather than 0, the same value List.hashCode gives an empty list, so a
     * null list and an empty one hash alike. Example: all three counters null and both lists empty
     * give 0, 0, 0, then 0 * 37 + 1 = 1, then 1 * 37 + 1 = 38.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = packets_inspected != null ? packets_inspected.hashCode() : 0;
        result = result * 37 + (hostnames_extracted != null ? hostnames_extracted.hashCode() : 0);
        result = result * 37 + (queries_blocked != null ? queries_blocked.hashCode() : 0);
        // List.hashCode starts at 1 and folds each element as 31 * h + element hash, so the order
        // of elements changes the result.
        result = result * 37 + (servers != null ? servers.hashCode() : 1);
        result = result * 37 + (private_dns_sessions != null ? private_dns_sessions.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for DNSStats, whose list fields are plain references until build() hands them to the
     * constructor.
     */
    public static final class Builder extends Message.Builder<DNSStats> {

      public Long packets_inspected;
      public Long hostnames_extracted;
      public Long queries_blocked;
      public List<DNSServer> servers;
      public List<PrivateDnsSession> private_dns_sessions;

      public Builder() {
      }

      /**
       * Scalars are assigned directly, while both lists pass through copyOf rather than being
       * shared by reference as the scalars are.
       */
      public Builder(DNSStats message) {
        super(message);
        if (message == null) return;
        this.packets_inspected = message.packets_inspected;
        this.hostnames_extracted = message.hostnames_extracted;
        this.queries_blocked = message.queries_blocked;
        this.servers = copyOf(message.servers);
        this.private_dns_sessions = copyOf(message.private_dns_sessions);
      }

      public Builder packets_inspected(Long packets_inspected) {
        this.packets_inspected = packets_inspected;
        return this;
      }

      public Builder hostnames_extracted(Long hostnames_extracted) {
        this.hostnames_extracted = hostnames_extracted;
        return this;
      }

      public Builder queries_blocked(Long queries_blocked) {
        this.queries_blocked = queries_blocked;
        return this;
      }

      /**
       * The list goes through checkForNulls before it is stored, unlike the scalar setters, which
       * take any value, null included.
       */
      public Builder servers(List<DNSServer> servers) {
        this.servers = checkForNulls(servers);
        return this;
      }

      /**
       * Same treatment as the servers setter, applied to the session list.
       */
      public Builder private_dns_sessions(List<PrivateDnsSession> private_dns_sessions) {
        this.private_dns_sessions = checkForNulls(private_dns_sessions);
        return this;
      }

      /**
       * Builds with whatever lists are set, null included, and the constructor passes them to
       * immutableCopyOf.
       */
      @Override
      public DNSStats build() {
        return new DNSStats(this);
      }
    }

    /**
     * Pairs an address string with a repeated list of endpoint counter records.
     */
    public static final class DNSServer extends Message {

      private static final long serialVersionUID = 0L;

      /**
       * Fallbacks for the address and the endpoint list. The address is stored as given, so an
       * unset one is null.
       */
      public static final String DEFAULT_ADDRESS = "";
      public static final List<DNSServerEndpointStats> DEFAULT_ENDPOINT_STATS = Collections.emptyList();

      /**
       * Address kept as text; nothing here parses or validates it.
       */
      @ProtoField(tag = 1, type = Message.Datatype.STRING)
      public final String address;

      @ProtoField(tag = 2, messageType = DNSServerEndpointStats.class, label = Message.Label.REPEATED)
      public final List<DNSServerEndpointStats> endpoint_stats;

      /**
       * The endpoint list passes through immutableCopyOf before storage, while the address is kept
       * as given.
       */
      public DNSServer(String address, List<DNSServerEndpointStats> endpoint_stats) {
        this.address = address;
        this.endpoint_stats = immutableCopyOf(endpoint_stats);
      }

      private DNSServer(Builder builder) {
        this(builder.address, builder.endpoint_stats);
        setBuilder(builder);
      }

      /**
       * Equal when the address and the endpoint list match, the list compared in element order.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DNSServer)) return false;
        DNSServer o = (DNSServer) other;
        return equals(address, o.address)
            && equals(endpoint_stats, o.endpoint_stats);
      }

      /**
       * Example: an address of null and an empty endpoint list give 0 * 37 + 1 = 1, and a null
       * list also contributes 1.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = address != null ? address.hashCode() : 0;
          result = result * 37 + (endpoint_stats != null ? endpoint_stats.hashCode() : 1);
          hashCode = result;
        }
        return result;
      }

      /**
       * Builder for one address entry, whose endpoint-list setter routes the list through
       * checkForNulls.
       */
      public static final class Builder extends Message.Builder<DNSServer> {

        public String address;
        public List<DNSServerEndpointStats> endpoint_stats;

        public Builder() {
        }

        /**
         * Copies the address and passes the endpoint list through copyOf. A null source leaves
         * both null.
         */
        public Builder(DNSServer message) {
          super(message);
          if (message == null) return;
          this.address = message.address;
          this.endpoint_stats = copyOf(message.endpoint_stats);
        }

        public Builder address(String address) {
          this.address = address;
          return this;
        }

        public Builder endpoint_stats(List<DNSServerEndpointStats> endpoint_stats) {
          this.endpoint_stats = checkForNulls(endpoint_stats);
          return this;
        }

        @Override
        public DNSServer build() {
          return new DNSServer(this);
        }
      }

      /**
       * Per-endpoint record of two UINT32 fields held as Integer and two UINT64 counters held as
       * Long.
       */
      public static final class DNSServerEndpointStats extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * Zero fallbacks for the four fields. As elsewhere, unset fields stay null in built
         * messages.
         */
        public static final Integer DEFAULT_PORT = 0;
        public static final Integer DEFAULT_PROTOCOL = 0;
        public static final Long DEFAULT_PACKETS_SENT = 0L;
        public static final Long DEFAULT_PACKETS_RECEIVED = 0L;

        /**
         * UINT32 maps to a signed Java Integer, so values at or above 2^31 read as negative, and
         * nothing here range-checks the port.
         */
        @ProtoField(tag = 1, type = Message.Datatype.UINT32)
        public final Integer port;

        /**
         * Held as an Integer with no enum or range check, so any 32-bit value is accepted.
         */
        @ProtoField(tag = 2, type = Message.Datatype.UINT32)
        public final Integer protocol;

        @ProtoField(tag = 3, type = Message.Datatype.UINT64)
        public final Long packets_sent;

        @ProtoField(tag = 4, type = Message.Datatype.UINT64)
        public final Long packets_received;

        /**
         * Stores all four values as given. Port and protocol are both Integer, so swapping them
         * compiles.
         */
        public DNSServerEndpointStats(Integer port, Integer protocol, Long packets_sent, Long packets_received) {
          this.port = port;
          this.protocol = protocol;
          this.packets_sent = packets_sent;
          this.packets_received = packets_received;
        }

        private DNSServerEndpointStats(Builder builder) {
          this(builder.port, builder.protocol, builder.packets_sent, builder.packets_received);
          setBuilder(builder);
        }

        /**
         * Compares port, protocol and both packet counters, in that order.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof DNSServerEndpointStats)) return false;
          DNSServerEndpointStats o = (DNSServerEndpointStats) other;
          return equals(port, o.port)
              && equals(protocol, o.protocol)
              && equals(packets_sent, o.packets_sent)
              && equals(packets_received, o.packets_received);
        }

        /**
         * Integer.hashCode is the value itself. Example: port 2, protocol 1 and both counters 0
         * give ((2 * 37 + 1) * 37 + 0) * 37 + 0 = 102675.
         */
        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = port != null ? port.hashCode() : 0;
            result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
            result = result * 37 + (packets_sent != null ? packets_sent.hashCode() : 0);
            result = result * 37 + (packets_received != null ? packets_received.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * Builder for one endpoint record, with all four fields starting null.
         */
        public static final class Builder extends Message.Builder<DNSServerEndpointStats> {

          public Integer port;
          public Integer protocol;
          public Long packets_sent;
          public Long packets_received;

          public Builder() {
          }

          /**
           * A null source leaves all four fields null after the base call.
           */
          public Builder(DNSServerEndpointStats message) {
            super(message);
            if (message == null) return;
            this.port = message.port;
            this.protocol = message.protocol;
            this.packets_sent = message.packets_sent;
            this.packets_received = message.packets_received;
          }

          public Builder port(Integer port) {
            this.port = port;
            return this;
          }

          public Builder protocol(Integer protocol) {
            this.protocol = protocol;
            return this;
          }

          public Builder packets_sent(Long packets_sent) {
            this.packets_sent = packets_sent;
            return this;
          }

          public Builder packets_received(Long packets_received) {
            this.packets_received = packets_received;
            return this;
          }

          /**
           * Builds without checks, and each call returns a new record.
           */
          @Override
          public DNSServerEndpointStats build() {
            return new DNSServerEndpointStats(this);
          }
        }
      }
    }

    /**
     * Holds one enum setting and a hostname. Its tags start at 3, which is valid because tag
     * numbers need only be positive and unique within the message.
     */
    public static final class PrivateDnsSession extends Message {

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_SERVER_HOSTNAME = "";
      /**
       * Fallback setting is the constant whose wire value is 0. The constructor does not apply it,
       * so an unset setting is null.
       */
      public static final PrivateDnsSetting DEFAULT_PRIVATE_DNS_SETTING = PrivateDnsSetting.PRIVATE_DNS_UNKNOWN;

      /**
       * ENUM fields are written as the number from ProtoEnum.getValue(), not as the constant's
       * name or ordinal.
       */
      @ProtoField(tag = 3, type = Message.Datatype.ENUM)
      public final PrivateDnsSetting private_dns_setting;

      /**
       * Hostname kept as text with no validation.
       */
      @ProtoField(tag = 4, type = Message.Datatype.STRING)
      public final String server_hostname;

      /**
       * Stores both values as given, nulls included.
       */
      public PrivateDnsSession(PrivateDnsSetting private_dns_setting, String server_hostname) {
        this.private_dns_setting = private_dns_setting;
        this.server_hostname = server_hostname;
      }

      private PrivateDnsSession(Builder builder) {
        this(builder.private_dns_setting, builder.server_hostname);
        setBuilder(builder);
      }

      /**
       * Enum constants are singletons, so the setting compares by identity, while the hostname
       * compares by string contents.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrivateDnsSession)) return false;
        PrivateDnsSession o = (PrivateDnsSession) other;
        return equals(private_dns_setting, o.private_dns_setting)
            && equals(server_hostname, o.server_hostname);
      }

      /**
       * Enum.hashCode is the identity hash, which can differ between JVM runs. This hash, and
       * every hash above it in the tree that includes it, must not be stored or compared across
       * processes.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = private_dns_setting != null ? private_dns_setting.hashCode() : 0;
          result = result * 37 + (server_hostname != null ? server_hostname.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Builder for a session record, with both fields starting null.
       */
      public static final class Builder extends Message.Builder<PrivateDnsSession> {

        public PrivateDnsSetting private_dns_setting;
        public String server_hostname;

        public Builder() {
        }

        /**
         * A null source leaves both fields null.
         */
        public Builder(PrivateDnsSession message) {
          super(message);
          if (message == null) return;
          this.private_dns_setting = message.private_dns_setting;
          this.server_hostname = message.server_hostname;
        }

        public Builder private_dns_setting(PrivateDnsSetting private_dns_setting) {
          this.private_dns_setting = private_dns_setting;
          return this;
        }

        public Builder server_hostname(String server_hostname) {
          this.server_hostname = server_hostname;
          return this;
        }

        @Override
        public PrivateDnsSession build() {
          return new PrivateDnsSession(this);
        }
      }

      /**
       * Each constant carries the number written on the wire. Renaming or reordering constants
       * leaves the encoding unchanged, but changing a number breaks reading data encoded earlier.
       */
      public enum PrivateDnsSetting
          implements ProtoEnum {
        PRIVATE_DNS_UNKNOWN(0),
        PRIVATE_DNS_OFF(1),
        PRIVATE_DNS_OPPORTUNISTIC(2),
        PRIVATE_DNS_STRICT(3);

        private final int value;

        private PrivateDnsSetting(int value) {
          this.value = value;
        }

        /**
         * Returns the wire number passed to the constructor, for example 3 for PRIVATE_DNS_STRICT.
         */
        @Override
        public int getValue() {
          return value;
        }
      }
    }
  }

  /**
   * Three event counters held as nullable Longs, built and compared like the other counter
   * messages.
   */
  public static final class DispatcherStats extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_WRITE_EVENTS = 0L;
    public static final Long DEFAULT_READ_EVENTS = 0L;
    public static final Long DEFAULT_ERROR_EVENTS = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long write_events;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long read_events;

    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long error_events;

    /**
     * Stores the three counts in tag order, as given.
     */
    public DispatcherStats(Long write_events, Long read_events, Long error_events) {
      this.write_events = write_events;
      this.read_events = read_events;
      this.error_events = error_events;
    }

    private DispatcherStats(Builder builder) {
      this(builder.write_events, builder.read_events, builder.error_events);
      setBuilder(builder);
    }

    /**
     * Equal only when the write, read and error counts all match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DispatcherStats)) return false;
      DispatcherStats o = (DispatcherStats) other;
      return equals(write_events, o.write_events)
          && equals(read_events, o.read_events)
          && equals(error_events, o.error_events);
    }

    /**
     * Example: counts 1, 2 and 3 give (1 * 37 + 2) * 37 + 3 = 1446.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = write_events != null ? write_events.hashCode() : 0;
        result = result * 37 + (read_events != null ? read_events.hashCode() : 0);
        result = result * 37 + (error_events != null ? error_events.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for the three counts; a count never set builds as null, not 0.
     */
    public static final class Builder extends Message.Builder<DispatcherStats> {

      public Long write_events;
      public Long read_events;
      public Long error_events;

      public Builder() {
      }

      /**
       * A null source leaves all three counts null.
       */
      public Builder(DispatcherStats message) {
        super(message);
        if (message == null) return;
        this.write_events = message.write_events;
        this.read_events = message.read_events;
        this.error_events = message.error_events;
      }

      public Builder write_events(Long write_events) {
        this.write_events = write_events;
        return this;
      }

      public Builder read_events(Long read_events) {
        this.read_events = read_events;
        return this;
      }

      public Builder error_events(Long error_events) {
        this.error_events = error_events;
        return this;
      }

      /**
       * Returns a new DispatcherStats from the current counts without checks.
       */
      @Override
      public DispatcherStats build() {
        return new DispatcherStats(this);
      }
    }
  }
}
