/*
 * Defines an immutable Wire protobuf message that groups two identifier strings, a raw source
 * event payload with the scheme for reading it, a Policy, a repeated list of Action messages, an
 * origin string and a nested Event. Instances come either from the public constructor or from the
 * nested Builder, whose build() passes every builder field to that constructor and then attaches
 * the builder through setBuilder. Equality compares all nine fields with null-safe checks, and
 * hashCode is computed once and cached in the hashCode field inherited from Message.
 */
package detection;

import com.peltara.metron.Event;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

import policy.Policy;
import policy.actions.Action;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ResponseAction extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are the values a reader should assume when a field is null; neither
   * constructor substitutes them, so an unset field stays null.
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_TENANT_GUID = "";
  public static final SourceEventScheme DEFAULT_EVENT_SCHEME = SourceEventScheme.UNKNOWN;
  public static final String DEFAULT_EVENT_TYPE = "";
  public static final ByteString DEFAULT_EVENT_DATA = ByteString.EMPTY;
  /**
   * Collections.emptyList is a shared immutable list, so any attempt to add to this default throws
   * instead of changing it for every user.
   */
  public static final List<Action> DEFAULT_ACTIONS = Collections.emptyList();
  public static final String DEFAULT_MESSAGE_ORIGIN = "";

  /**
   * The scheme used to inspect unparsed source event data found in {@code event_data}
   */
  public enum SourceEventScheme
      implements ProtoEnum {
    /**
     * The number in parentheses is what getValue returns and what is encoded, not the ordinal;
     * here the two happen to match, with UNKNOWN as 0 and PROTOBUF as 1.
     */
    UNKNOWN(0),
    PROTOBUF(1);

    private final int value;

    private SourceEventScheme(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  /**
   * The tag numbers identify fields in the encoded bytes, so changing or reusing one breaks
   * reading of data written with the old numbering.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String device_guid;

  @ProtoField(tag = 2, type = STRING)
  public final String tenant_guid;

  /**
   * Scheme used for inspecting {@code event_data}
   */
  @ProtoField(tag = 3, type = ENUM)
  public final SourceEventScheme event_scheme;

  @ProtoField(tag = 4, type = STRING)
  public final String event_type;

  /**
   * The serialized or arbitrarily encoded source event data.
   */
  @ProtoField(tag = 5, type = BYTES)
  public final ByteString event_data;

  @ProtoField(tag = 6)
  public final Policy policy;

  @ProtoField(tag = 7, messageType = Action.class, label = REPEATED)
  public final List<Action> actions;

  @ProtoField(tag = 8, type = STRING)
  public final String message_origin;

  @ProtoField(tag = 9)
  public final Event metron_event;

  /**
   * Every argument is stored as given, null included, except actions, which goes through
   * immutableCopyOf so later changes to the caller's list do not show up in this message.
   */
  public ResponseAction(String device_guid, String tenant_guid, SourceEventScheme event_scheme, String event_type, ByteString event_data, Policy policy, List<Action> actions, String message_origin, Event metron_event) {
    this.device_guid = device_guid;
    this.tenant_guid = tenant_guid;
    this.event_scheme = event_scheme;
    this.event_type = event_type;
    this.event_data = event_data;
    this.policy = policy;
    this.actions = immutableCopyOf(actions);
    this.message_origin = message_origin;
    this.metron_event = metron_event;
  }

  private ResponseAction(Builder builder) {
    this(builder.device_guid, builder.tenant_guid, builder.event_scheme, builder.event_type, builder.event_data, builder.policy, builder.actions, builder.message_origin, builder.metron_event);
    // Java requires this(...) to be the first statement, so the builder is attached with
    // setBuilder only after all fields are assigned.
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResponseAction)) return false;
    ResponseAction other = (ResponseAction) o;
    // Message's two-argument equals helper treats two nulls as equal, and actions is compared as a
    // list, so the same actions in a different order are not equal.
    return equals(device_guid, other.device_guid)
        && equals(tenant_guid, other.tenant_guid)
        && equals(event_scheme, other.event_scheme)
        && equals(event_type, other.event_type)
        && equals(event_data, other.event_data)
        && equals(policy, other.policy)
        && equals(actions, other.actions)
        && equals(message_origin, other.message_origin)
        && equals(metron_event, other.metron_event);
  }

  @Override public int hashCode() {
    // A cached value of 0 means "not yet computed", so a message whose hash happens to come out as
    // 0 is recomputed on every call, with the same result each time.
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (tenant_guid != null ? tenant_guid.hashCode() : 0);
      result = result * 37 + (event_scheme != null ? event_scheme.hashCode() : 0);
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (event_data != null ? event_data.hashCode() : 0);
      result = result * 37 + (policy != null ? policy.hashCode() : 0);
      // A null list adds 1 rather than 0 to the running hash, unlike the other fields.
      result = result * 37 + (actions != null ? actions.hashCode() : 1);
      result = result * 37 + (message_origin != null ? message_origin.hashCode() : 0);
      result = result * 37 + (metron_event != null ? metron_event.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ResponseAction> {

    public String device_guid;
    public String tenant_guid;
    public SourceEventScheme event_scheme;
    public String event_type;
    public ByteString event_data;
    public Policy policy;
    public List<Action> actions;
    public String message_origin;
    public Event metron_event;

    public Builder() {
    }

    public Builder(ResponseAction message) {
      super(message);
      // super(message) runs first; with a null message the builder is left with every field null.
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.tenant_guid = message.tenant_guid;
      this.event_scheme = message.event_scheme;
      this.event_type = message.event_type;
      this.event_data = message.event_data;
      this.policy = message.policy;
      // copyOf gives the builder its own list, so editing it before build() does not touch the
      // source message.
      this.actions = copyOf(message.actions);
      this.message_origin = message.message_origin;
      this.metron_event = message.metron_event;
    }

    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public Builder tenant_guid(String tenant_guid) {
      this.tenant_guid = tenant_guid;
      return this;
    }

    /**
     * Scheme used for inspecting {@code event_data}
     */
    public Builder event_scheme(SourceEventScheme event_scheme) {
      this.event_scheme = event_scheme;
      return this;
    }

    public Builder event_type(String event_type) {
      this.event_type = event_type;
      return this;
    }

    /**
     * The serialized or arbitrarily encoded source event data.
     */
    public Builder event_data(ByteString event_data) {
      this.event_data = event_data;
      return this;
    }

    public Builder policy(Policy policy) {
      this.policy = policy;
      return this;
    }

    public Builder actions(List<Action> actions) {
      // checkForNulls rejects a list that holds a null element, so a bad list fails here rather
      // than later during encoding.
      this.actions = checkForNulls(actions);
      return this;
    }

    public Builder message_origin(String message_origin) {
      this.message_origin = message_origin;
      return this;
    }

    public Builder metron_event(Event metron_event) {
      this.metron_event = metron_event;
      return this;
    }

    @Override public ResponseAction build() {
      // No field is checked here; each call makes a new message from the builder's current values,
      // so one builder can produce several messages.
      return new ResponseAction(this);
    }
  }
}
