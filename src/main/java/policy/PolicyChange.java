/*
 * Defines a Wire protobuf message that records one change to a policy: the kind of change, the
 * event and time behind it, the policy before and after, who made it, and the policy, tenant and
 * group ids. Callers fill a Builder through its chained setters or its public fields and then call
 * build. build passes all nine values to the public constructor and then hands the builder to the
 * Message base class. Every field of the finished message is final, and its hash is computed on
 * first use and cached in the inherited hashCode field.
 */
package policy;

import com.peltara.actor.Actor;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class PolicyChange extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The constructors here do not apply these defaults: a field left unset in the Builder stays
   * null in the message instead of taking one of these values.
   */
  public static final Type DEFAULT_CHANGE_TYPE = Type.UNKNOWN;
  public static final String DEFAULT_EVENT_ID = "";
  public static final String DEFAULT_MTIME = "";
  public static final String DEFAULT_POLICY_GUID = "";
  public static final String DEFAULT_TENANT_ID = "";
  public static final String DEFAULT_GROUP_GUID = "";

  /**
   * The kind of change made to the policy
   */
  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final Type change_type;

  /**
   * The id of the event that is causing the policy change
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String event_id;

  /**
   * The time that the policy change was made
   */
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String mtime;

  /**
   * The content of the policy before update
   */
  @ProtoField(tag = 4)
  public final Policy previous_policy;

  /**
   * The content of the policy after update
   */
  @ProtoField(tag = 5)
  public final Policy current_policy;

  /**
   * Who initiated the policy change
   */
  @ProtoField(tag = 6)
  public final Actor actor;

  /**
   * The guid of the changed policy
   */
  @ProtoField(tag = 7, type = Datatype.STRING)
  public final String policy_guid;

  /**
   * Tenant
   */
  @ProtoField(tag = 8, type = Datatype.STRING)
  public final String tenant_id;

  /**
   * The guid of the group
   */
  @ProtoField(tag = 9, type = Datatype.STRING)
  public final String group_guid;

  /**
   * These are the numbers sent on the wire for change_type; UNKNOWN at 0 also serves as
   * DEFAULT_CHANGE_TYPE.
   */
  public enum Type implements ProtoEnum {
    UNKNOWN(0),
    CREATE(1),
    UPDATE(2),
    DELETE(3);

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant value of this enum.
     */
    public int getValue() {
      // Returns the protobuf number, not the ordinal; the two happen to match here because the
      // numbers run from 0 to 3 with no gaps.
      return value;
    }
  }

  /**
   * Only Builder.build reaches this constructor. It stores all nine fields through the public
   * constructor, then setBuilder hands the builder to the Message base class, a step that a direct
   * call to the public constructor skips.
   */
  private PolicyChange(Builder builder) {
    this(builder.change_type, builder.event_id, builder.mtime, builder.previous_policy, builder.current_policy, builder.actor, builder.policy_guid, builder.tenant_id, builder.group_guid);
    setBuilder(builder);
  }

  /**
   * Stores each argument as given, null included, so any check on required content is left to the
   * caller.
   */
  public PolicyChange(Type change_type, String event_id, String mtime, Policy previous_policy, Policy current_policy, Actor actor, String policy_guid, String tenant_id, String group_guid) {
    this.change_type = change_type;
    this.event_id = event_id;
    this.mtime = mtime;
    this.previous_policy = previous_policy;
    this.current_policy = current_policy;
    this.actor = actor;
    this.policy_guid = policy_guid;
    this.tenant_id = tenant_id;
    this.group_guid = group_guid;
  }

  @Override
  public boolean equals(Object other) {
    // Returns early on identity, then does a type check that also rejects null, since instanceof
    // is false for null.
    if (other == this) return true;
    if (!(other instanceof PolicyChange)) return false;
    PolicyChange o = (PolicyChange) other;
    // Compares all nine fields in declaration order through the two-argument equals helper from
    // Message; Policy and Actor compare by their own equals.
    return equals(change_type, o.change_type)
        && equals(event_id, o.event_id)
        && equals(mtime, o.mtime)
        && equals(previous_policy, o.previous_policy)
        && equals(current_policy, o.current_policy)
        && equals(actor, o.actor)
        && equals(policy_guid, o.policy_guid)
        && equals(tenant_id, o.tenant_id)
        && equals(group_guid, o.group_guid);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A message
    // whose fields are all null hashes to 0 at every step, so its hash is worked out again on
    // every call.
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in declaration order with multiplier 37, and a null field adds 0. For
      // example, with only change_type set to hash h, the result is h times 37 to the eighth,
      // wrapped to int. Enum hashCode is identity based, so this value can differ between JVM
      // runs.
      result = change_type != null ? change_type.hashCode() : 0;
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      result = result * 37 + (mtime != null ? mtime.hashCode() : 0);
      result = result * 37 + (previous_policy != null ? previous_policy.hashCode() : 0);
      result = result * 37 + (current_policy != null ? current_policy.hashCode() : 0);
      result = result * 37 + (actor != null ? actor.hashCode() : 0);
      result = result * 37 + (policy_guid != null ? policy_guid.hashCode() : 0);
      result = result * 37 + (tenant_id != null ? tenant_id.hashCode() : 0);
      result = result * 37 + (group_guid != null ? group_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * A mutable, unsynchronized staging area. Each build call creates a new message from the current
   * values, so one builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<PolicyChange> {

    public Type change_type;
    public String event_id;
    public String mtime;
    public Policy previous_policy;
    public Policy current_policy;
    public Actor actor;
    public String policy_guid;
    public String tenant_id;
    public String group_guid;

    public Builder() {
    }

    /**
     * Copies field references rather than contents, so the new builder shares the Policy and Actor
     * objects with the source message. A null message leaves every field null once super has run.
     */
    public Builder(PolicyChange message) {
      super(message);
      if (message == null) return;
      this.change_type = message.change_type;
      this.event_id = message.event_id;
      this.mtime = message.mtime;
      this.previous_policy = message.previous_policy;
      this.current_policy = message.current_policy;
      this.actor = message.actor;
      this.policy_guid = message.policy_guid;
      this.tenant_id = message.tenant_id;
      this.group_guid = message.group_guid;
    }

    public Builder change_type(Type change_type) {
      this.change_type = change_type;
      return this;
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder mtime(String mtime) {
      this.mtime = mtime;
      return this;
    }

    public Builder previous_policy(Policy previous_policy) {
      this.previous_policy = previous_policy;
      return this;
    }

    public Builder current_policy(Policy current_policy) {
      this.current_policy = current_policy;
      return this;
    }

    public Builder actor(Actor actor) {
      this.actor = actor;
      return this;
    }

    public Builder policy_guid(String policy_guid) {
      this.policy_guid = policy_guid;
      return this;
    }

    public Builder tenant_id(String tenant_id) {
      this.tenant_id = tenant_id;
      return this;
    }

    public Builder group_guid(String group_guid) {
      this.group_guid = group_guid;
      return this;
    }

    /**
     * No required-field check is made, so any mix of set and unset fields builds.
     */
    @Override
    public PolicyChange build() {
      return new PolicyChange(this);
    }
  }
}
