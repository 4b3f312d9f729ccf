/*
 * Immutable protobuf message, built on the Wire library, reporting the health of communication
 * with one service: its name, protocol, qualifier strings, queued-message count, per-status
 * counts, recent transmissions and storage used. Each message type here pairs final annotated
 * fields with a mutable nested Builder. Callers set fields on the builder and call build, which
 * goes through a private constructor into the public all-fields constructor. MessageStatusCount
 * and MessageTransmission travel as repeated fields of the outer message, and the nested protocol
 * enum supplies the numbers encoded for the protocol field. Equality and hashing cover every
 * field, and each hash is cached after it is first computed.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ServerCommunicationHealthStatus extends Message {

  /**
   * Proto-level defaults for each field. Neither constructor substitutes them, so a field left
   * unset on the builder stays null in the built message, and callers that need the default must
   * apply it themselves.
   */
  public static final String DEFAULT_SERVICE = "";
  public static final ServerCommunicationProtocol DEFAULT_PROTOCOL = ServerCommunicationProtocol.PROTOCOL_UNKNOWN;
  public static final List<String> DEFAULT_QUALIFIERS = Collections.emptyList();
  public static final Integer DEFAULT_QUEUED_MESSAGES = 0;
  public static final List<MessageStatusCount> DEFAULT_MESSAGE_STATUSES = Collections.emptyList();
  public static final List<MessageTransmission> DEFAULT_RECENT_TRANSMISSIONS = Collections.emptyList();
  public static final Long DEFAULT_STORAGE_USED = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * The tag numbers, not the Java names, identify each field in encoded data. Renaming a field is
   * harmless, but changing or reusing a tag breaks decoding of data that was written earlier.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String service;

  @ProtoField(tag = 2, type = ENUM)
  public final ServerCommunicationProtocol protocol;

  @ProtoField(tag = 3, type = STRING, label = REPEATED)
  public final List<String> qualifiers;

  @ProtoField(tag = 4, type = INT32)
  public final Integer queued_messages;

  @ProtoField(tag = 5, messageType = MessageStatusCount.class, label = REPEATED)
  public final List<MessageStatusCount> message_statuses;

  @ProtoField(tag = 6, messageType = MessageTransmission.class, label = REPEATED)
  public final List<MessageTransmission> recent_transmissions;

  /**
   * INT64 maps to Long, the only 64-bit field in this message; the code here fixes no unit for it.
   */
  @ProtoField(tag = 7, type = INT64)
  public final Long storage_used;

  /**
   * Called from Builder.build. Java requires the this(...) delegation to come first, so the
   * builder reaches the base class through setBuilder only after every field is assigned.
   */
  private ServerCommunicationHealthStatus(Builder builder) {
    this(builder.service, builder.protocol, builder.qualifiers, builder.queued_messages, builder.message_statuses, builder.recent_transmissions, builder.storage_used);
    setBuilder(builder);
  }

  /**
   * Scalar and enum fields are stored exactly as given, with no null checks and no default
   * substitution. The three list fields pass through the inherited immutableCopyOf.
   */
  public ServerCommunicationHealthStatus(String service, ServerCommunicationProtocol protocol, List<String> qualifiers, Integer queued_messages, List<MessageStatusCount> message_statuses, List<MessageTransmission> recent_transmissions, Long storage_used) {
    this.service = service;
    this.protocol = protocol;
    this.qualifiers = immutableCopyOf(qualifiers);
    this.queued_messages = queued_messages;
    this.message_statuses = immutableCopyOf(message_statuses);
    this.recent_transmissions = immutableCopyOf(recent_transmissions);
    this.storage_used = storage_used;
  }

  /**
   * Checks identity first, then type, then compares field by field in declaration order with the
   * inherited two-argument equals helper; the first mismatch ends the comparison.
   */
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ServerCommunicationHealthStatus)) return false;
    ServerCommunicationHealthStatus other = (ServerCommunicationHealthStatus) o;
    return equals(service, other.service)
        && equals(protocol, other.protocol)
        && equals(qualifiers, other.qualifiers)
        && equals(queued_messages, other.queued_messages)
        && equals(message_statuses, other.message_statuses)
        && equals(recent_transmissions, other.recent_transmissions)
        && equals(storage_used, other.storage_used);
  }

  /**
   * Lazily computes the hash and caches it in the inherited hashCode field, where 0 means not yet
   * computed, so a message whose hash really is 0 is recomputed on every call. Each step
   * multiplies by 37 and adds the next field's hash; a null scalar adds 0 and a null list adds 1.
   * With every field null the steps give 0, 0, 1, 37, 1370, 50691 and finally 1875567.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = service != null ? service.hashCode() : 0;
      result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
      result = result * 37 + (qualifiers != null ? qualifiers.hashCode() : 1);
      result = result * 37 + (queued_messages != null ? queued_messages.hashCode() : 0);
      result = result * 37 + (message_statuses != null ? message_statuses.hashCode() : 1);
      result = result * 37 + (recent_transmissions != null ? recent_transmissions.hashCode() : 1);
      result = result * 37 + (storage_used != null ? storage_used.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * One recorded transmission: an event_guid string, a status code and a timestamp.
   */
  public static final class MessageTransmission extends Message {

    public static final String DEFAULT_EVENT_GUID = "";
    public static final Integer DEFAULT_STATUS_CODE = 0;
    /**
     * The timestamp is kept as plain text, and nothing here parses or checks its format.
     */
    public static final String DEFAULT_TIMESTAMP = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = STRING)
    public final String event_guid;

    @ProtoField(tag = 2, type = INT32)
    public final Integer status_code;

    @ProtoField(tag = 3, type = STRING)
    public final String timestamp;

    private MessageTransmission(Builder builder) {
      this(builder.event_guid, builder.status_code, builder.timestamp);
      setBuilder(builder);
    }

    public MessageTransmission(String event_guid, Integer status_code, String timestamp) {
      this.event_guid = event_guid;
      this.status_code = status_code;
      this.timestamp = timestamp;
    }

    @Override public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof MessageTransmission)) return false;
      MessageTransmission other = (MessageTransmission) o;
      return equals(event_guid, other.event_guid)
          && equals(status_code, other.status_code)
          && equals(timestamp, other.timestamp);
    }

    /**
     * Uses the same cached, multiply-by-37 scheme as the outer message; all three fields are
     * scalars, so a null field adds 0.
     */
    @Override public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = event_guid != null ? event_guid.hashCode() : 0;
        result = result * 37 + (status_code != null ? status_code.hashCode() : 0);
        result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Mutable builder with public fields. Each setter returns the builder for chaining, and every
     * build call creates a new message from the current field values.
     */
    public static final class Builder extends Message.Builder<MessageTransmission> {

      public String event_guid;
      public Integer status_code;
      public String timestamp;

      public Builder() {
      }

      /**
       * Seeds the builder from an existing message so that message can be edited into a new one. A
       * null message is still passed to the base constructor, and every field is left null.
       */
      public Builder(MessageTransmission message) {
        super(message);
        if (message == null) return;
        this.event_guid = message.event_guid;
        this.status_code = message.status_code;
        this.timestamp = message.timestamp;
      }

      public Builder event_guid(String event_guid) {
        this.event_guid = event_guid;
        return this;
      }

      public Builder status_code(Integer status_code) {
        this.status_code = status_code;
        return this;
      }

      public Builder timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
      }

      public MessageTransmission build() {
        return new MessageTransmission(this);
      }
    }
  }

  /**
   * A count tied to one status code and a window_in_days value. Nothing here checks that the count
   * or the window is non-negative.
   */
  public static final class MessageStatusCount extends Message {

    public static final Integer DEFAULT_STATUS_CODE = 0;
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_WINDOW_IN_DAYS = 0;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = INT32)
    public final Integer status_code;

    @ProtoField(tag = 2, type = INT32)
    public final Integer count;

    @ProtoField(tag = 3, type = INT32)
    public final Integer window_in_days;

    private MessageStatusCount(Builder builder) {
      this(builder.status_code, builder.count, builder.window_in_days);
      setBuilder(builder);
    }

    public MessageStatusCount(Integer status_code, Integer count, Integer window_in_days) {
      this.status_code = status_code;
      this.count = count;
      this.window_in_days = window_in_days;
    }

    @Override public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof MessageStatusCount)) return false;
      MessageStatusCount other = (MessageStatusCount) o;
      return equals(status_code, other.status_code)
          && equals(count, other.count)
          && equals(window_in_days, other.window_in_days);
    }

    /**
     * Cached hash. For example, status_code 2, count 5 and window_in_days 7 give 2, then 2*37+5 =
     * 79, then 79*37+7 = 2930.
     */
    @Override public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = status_code != null ? status_code.hashCode() : 0;
        result = result * 37 + (count != null ? count.hashCode() : 0);
        result = result * 37 + (window_in_days != null ? window_in_days.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for MessageStatusCount. It follows the same pattern as the transmission builder:
     * chained setters, a copy constructor that tolerates null, and a fresh message on each build.
     */
    public static final class Builder extends Message.Builder<MessageStatusCount> {

      public Integer status_code;
      public Integer count;
      public Integer window_in_days;

      public Builder() {
      }

      public Builder(MessageStatusCount message) {
        super(message);
        if (message == null) return;
        this.status_code = message.status_code;
        this.count = message.count;
        this.window_in_days = message.window_in_days;
      }

      public Builder status_code(Integer status_code) {
        this.status_code = status_code;
        return this;
      }

      public Builder count(Integer count) {
        this.count = count;
        return this;
      }

      public Builder window_in_days(Integer window_in_days) {
        this.window_in_days = window_in_days;
        return this;
      }

      public MessageStatusCount build() {
        return new MessageStatusCount(this);
      }
    }
  }

  /**
   * getValue returns the number that is encoded on the wire, so these numbers, not the declaration
   * order, must stay fixed. PROTOCOL_UNKNOWN is 0 and is also DEFAULT_PROTOCOL.
   */
  public static enum ServerCommunicationProtocol implements ProtoEnum {
    PROTOCOL_UNKNOWN(0),
    PROTOCOL_HTTP(1),
    PROTOCOL_HTTPS(2),
    PROTOCOL_DOT(3);

    private final int value;

    private ServerCommunicationProtocol(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  /**
   * Builder for the outer message. Setters for list fields pass the list through checkForNulls,
   * which rejects a list holding a null element, while scalar setters accept null. Assigning the
   * public list fields directly skips that check.
   */
  public static final class Builder extends Message.Builder<ServerCommunicationHealthStatus> {

    public String service;
    public ServerCommunicationProtocol protocol;
    public List<String> qualifiers;
    public Integer queued_messages;
    public List<MessageStatusCount> message_statuses;
    public List<MessageTransmission> recent_transmissions;
    public Long storage_used;

    public Builder() {
    }

    /**
     * A null message leaves every field null. Otherwise scalars and the enum are taken as they
     * are, and the list fields go through copyOf.
     */
    public Builder(ServerCommunicationHealthStatus message) {
      super(message);
      if (message == null) return;
      this.service = message.service;
      this.protocol = message.protocol;
      this.qualifiers = copyOf(message.qualifiers);
      this.queued_messages = message.queued_messages;
      this.message_statuses = copyOf(message.message_statuses);
      this.recent_transmissions = copyOf(message.recent_transmissions);
      this.storage_used = message.storage_used;
    }

    public Builder service(String service) {
      this.service = service;
      return this;
    }

    public Builder protocol(ServerCommunicationProtocol protocol) {
      this.protocol = protocol;
      return this;
    }

    public Builder qualifiers(List<String> qualifiers) {
      this.qualifiers = checkForNulls(qualifiers);
      return this;
    }

    public Builder queued_messages(Integer queued_messages) {
      this.queued_messages = queued_messages;
      return this;
    }

    public Builder message_statuses(List<MessageStatusCount> message_statuses) {
      this.message_statuses = checkForNulls(message_statuses);
      return this;
    }

    public Builder recent_transmissions(List<MessageTransmission> recent_transmissions) {
      this.recent_transmissions = checkForNulls(recent_transmissions);
      return this;
    }

    public Builder storage_used(Long storage_used) {
      this.storage_used = storage_used;
      return this;
    }

    /**
     * Each call builds a new message from the builder's current state, and the builder can still
     * be edited after that.
     */
    public ServerCommunicationHealthStatus build() {
      return new ServerCommunicationHealthStatus(this);
    }
  }

}
