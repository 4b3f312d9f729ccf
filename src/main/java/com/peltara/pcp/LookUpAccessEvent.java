/*
 * An immutable protobuf message, encoded through the Wire runtime, that records one lookup
 * request: client identity strings, the interface it came through, host and path, two 64-bit
 * numbers and the outcome status. A message is made either with the public constructor or by
 * filling a nested Builder with chained setters and calling build. build goes through a private
 * constructor that also hands the builder to the Message base. equals and hashCode cover all ten
 * fields, and the hash is cached in the inherited hashCode field. The two nested enums give each
 * constant its wire number through getValue.
 */
package com.peltara.pcp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class LookUpAccessEvent extends Message {

  /**
   * These are protobuf-style zero values, but the constructors never apply them, so a field left
   * unset stays null and the reader must substitute the default itself.
   */
  public static final String DEFAULT_USER_AGENT = "";
  public static final String DEFAULT_DEVICE_ID = "";
  public static final String DEFAULT_SESSION_ID = "";
  public static final String DEFAULT_REGION = "";
  /**
   * DOH is the default because it is the constant whose wire value is 0.
   */
  public static final InterfaceType DEFAULT_INTERFACE_TYPE = InterfaceType.DOH;
  public static final String DEFAULT_REQUEST_HOST = "";
  public static final String DEFAULT_REQUEST_PATH = "";
  public static final Long DEFAULT_REQUEST_RECEIVED_AT = 0L;
  public static final Long DEFAULT_ELAPSED_TIME = 0L;
  public static final ResponseStatus DEFAULT_RESPONSE_STATUS = ResponseStatus.SUCCESS;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String user_agent;

  @ProtoField(tag = 2, type = STRING)
  public final String device_id;

  /**
   * Tags, not declaration order, identify fields on the wire: session_id carries tag 9 though it
   * is declared third, and elapsed_time carries tag 10. Changing a tag breaks decoding of data
   * encoded with the old tag.
   */
  @ProtoField(tag = 9, type = STRING)
  public final String session_id;

  @ProtoField(tag = 3, type = STRING)
  public final String region;

  @ProtoField(tag = 4, type = ENUM)
  public final InterfaceType interface_type;

  @ProtoField(tag = 5, type = STRING)
  public final String request_host;

  @ProtoField(tag = 6, type = STRING)
  public final String request_path;

  @ProtoField(tag = 7, type = INT64)
  public final Long request_received_at;

  @ProtoField(tag = 10, type = INT64)
  public final Long elapsed_time;

  @ProtoField(tag = 8, type = ENUM)
  public final ResponseStatus response_status;

  public LookUpAccessEvent(String user_agent, String device_id, String session_id, String region, InterfaceType interface_type, String request_host, String request_path, Long request_received_at, Long elapsed_time, ResponseStatus response_status) {
    this.user_agent = user_agent;
    this.device_id = device_id;
    this.session_id = session_id;
    this.region = region;
    this.interface_type = interface_type;
    this.request_host = request_host;
    this.request_path = request_path;
    this.request_received_at = request_received_at;
    this.elapsed_time = elapsed_time;
    this.response_status = response_status;
  }

  /**
   * Only Builder.build calls this. It copies the builder's current values, then setBuilder lets
   * the Wire base keep what the builder holds beyond the declared fields.
   */
  private LookUpAccessEvent(Builder builder) {
    this(builder.user_agent, builder.device_id, builder.session_id, builder.region, builder.interface_type, builder.request_host, builder.request_path, builder.request_received_at, builder.elapsed_time, builder.response_status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LookUpAccessEvent)) return false;
    LookUpAccessEvent other = (LookUpAccessEvent) o;
    // Compares field by field with the base class's null-safe two-argument helper and stops at the
    // first difference, so matching nulls count as equal.
    return equals(user_agent, other.user_agent)
            && equals(device_id, other.device_id)
            && equals(session_id, other.session_id)
            && equals(region, other.region)
            && equals(interface_type, other.interface_type)
            && equals(request_host, other.request_host)
            && equals(request_path, other.request_path)
            && equals(request_received_at, other.request_received_at)
            && equals(elapsed_time, other.elapsed_time)
            && equals(response_status, other.response_status);
  }

  @Override
  public int hashCode() {
    // hashCode here is the inherited cache field, and 0 means not yet computed. A message whose
    // fields are all null hashes to 0 (each step gives 0*37+0), so its hash is recomputed on every
    // call. Int overflow in the multiplications simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = user_agent != null ? user_agent.hashCode() : 0;
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (interface_type != null ? interface_type.hashCode() : 0);
      result = result * 37 + (request_host != null ? request_host.hashCode() : 0);
      result = result * 37 + (request_path != null ? request_path.hashCode() : 0);
      result = result * 37 + (request_received_at != null ? request_received_at.hashCode() : 0);
      result = result * 37 + (elapsed_time != null ? elapsed_time.hashCode() : 0);
      result = result * 37 + (response_status != null ? response_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Encoding uses getValue, not ordinal. A new constant needs a number no other constant uses, and
   * existing numbers must not change.
   */
  public enum InterfaceType implements ProtoEnum {
    DOH(0),
    DOT(1),
    DOU(2),
    REST(3),
    ADM(4);

    private final int value;

    InterfaceType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * SUCCESS has wire value 0, which is why it is the default status.
   */
  public enum ResponseStatus implements ProtoEnum {
    SUCCESS(0),
    AUTH_ERROR(1),
    BAD_REQUEST(2),
    UNEXPECTED_ERROR(3);

    private final int value;

    ResponseStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * A mutable, unsynchronized accumulator. Its public fields can be set directly or through the
   * chained setters, and none of them is validated.
   */
  public static final class Builder extends Message.Builder<LookUpAccessEvent> {

    public String user_agent;
    public String device_id;
    public String session_id;
    public String region;
    public InterfaceType interface_type;
    public String request_host;
    public String request_path;
    public Long request_received_at;
    public Long elapsed_time;
    public ResponseStatus response_status;

    public Builder() {
    }

    /**
     * Copy constructor for editing an existing message. super(message) lets the Wire base copy its
     * own state, and a null message leaves every field null, as the no-argument constructor does.
     */
    public Builder(LookUpAccessEvent message) {
      super(message);
      if (message == null) return;
      this.user_agent = message.user_agent;
      this.device_id = message.device_id;
      this.session_id = message.session_id;
      this.region = message.region;
      this.interface_type = message.interface_type;
      this.request_host = message.request_host;
      this.request_path = message.request_path;
      this.request_received_at = message.request_received_at;
      this.elapsed_time = message.elapsed_time;
      this.response_status = message.response_status;
    }

    /**
     * Each setter stores its argument as given, so passing null clears the field, and returns this
     * for chaining.
     */
    public Builder user_agent(String user_agent) {
      this.user_agent = user_agent;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder region(String region) {
      this.region = region;
      return this;
    }

    public Builder interface_type(InterfaceType interface_type) {
      this.interface_type = interface_type;
      return this;
    }

    public Builder request_host(String request_host) {
      this.request_host = request_host;
      return this;
    }

    public Builder request_path(String request_path) {
      this.request_path = request_path;
      return this;
    }

    public Builder request_received_at(Long request_received_at) {
      this.request_received_at = request_received_at;
      return this;
    }

    public Builder elapsed_time(Long elapsed_time) {
      this.elapsed_time = elapsed_time;
      return this;
    }

    public Builder response_status(ResponseStatus response_status) {
      this.response_status = response_status;
      return this;
    }

    @Override
    public LookUpAccessEvent build() {
      return new LookUpAccessEvent(this);
    }
  }
}
