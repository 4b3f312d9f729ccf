/*
 * An immutable Wire protobuf message for a state event on an identity: event and cause ids, the
 * identity's guid, its kind, the action taken, repeated IdentityMetadata entries and an mtime
 * string. Callers fill the nested Builder and call build(), which goes through the private
 * constructor into the field constructor. The nested Kind and Action enums carry their protobuf
 * wire numbers, with 0 reserved for the UNKNOWN constants that the DEFAULT_* fields name. Equality
 * spans all seven fields, and the hash is cached after its first computation.
 */
package com.peltara.aaa.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IdentityState extends Message {

  public static final String DEFAULT_EVENT_UUID = "";

  public static final String DEFAULT_CAUSE_UUID = "";

  public static final String DEFAULT_IDENTITY_GUID = "";

  public static final Kind DEFAULT_IDENTITY_KIND = Kind.UNKNOWN_KIND;

  public static final Action DEFAULT_ACTION = Action.UNKNOWN_ACTION;

  public static final List<IdentityMetadata> DEFAULT_IDENTITY_METADATA = Collections.emptyList();

  public static final String DEFAULT_MTIME = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(
      tag = 1,

      type = Message.Datatype.STRING
  )
  public final String event_uuid;

  @ProtoField(
      tag = 2,

      type = Message.Datatype.STRING
  )
  public final String cause_uuid;

  @ProtoField(
      tag = 3,

      type = Message.Datatype.STRING
  )
  public final String identity_guid;

  @ProtoField(
      tag = 4,

      type = Message.Datatype.ENUM
  )
  public final Kind identity_kind;

  @ProtoField(
      tag = 5,

      type = Message.Datatype.ENUM
  )
  public final Action action;

  @ProtoField(
      tag = 6,

      label = Message.Label.REPEATED,
      messageType = IdentityMetadata.class
  )
  public final List<IdentityMetadata> identity_metadata;

  @ProtoField(
      tag = 7,

      type = Message.Datatype.STRING
  )
  public final String mtime;

  /**
   * None of the DEFAULT_* constants are applied here. A field left unset in the builder arrives as
   * null, and only identity_metadata is passed through immutableCopyOf.
   */
  public IdentityState(String event_uuid, String cause_uuid, String identity_guid, Kind identity_kind, Action action, List<IdentityMetadata> identity_metadata, String mtime) {
    this.event_uuid = event_uuid;
    this.cause_uuid = cause_uuid;
    this.identity_guid = identity_guid;
    this.identity_kind = identity_kind;
    this.action = action;
    this.identity_metadata = immutableCopyOf(identity_metadata);
    this.mtime = mtime;
  }

  private IdentityState(Builder builder) {
    this(builder.event_uuid, builder.cause_uuid, builder.identity_guid, builder.identity_kind, builder.action, builder.identity_metadata, builder.mtime);
    // Called after every declared field is assigned so the Message base can pick up any further
    // state kept on the builder.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdentityState)) return false;
    IdentityState o = (IdentityState) other;
    // The fields are compared through the null-aware Message.equals helper, so two messages with
    // the same field left unset still compare equal.
    return equals(event_uuid, o.event_uuid)
        && equals(cause_uuid, o.cause_uuid)
        && equals(identity_guid, o.identity_guid)
        && equals(identity_kind, o.identity_kind)
        && equals(action, o.action)
        && equals(identity_metadata, o.identity_metadata)
        && equals(mtime, o.mtime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A 0 in the cached field means "not yet computed", so a genuine hash of 0 is recomputed on
    // each call rather than cached.
    if (result == 0) {
      result = event_uuid != null ? event_uuid.hashCode() : 0;
      result = result * 37 + (cause_uuid != null ? cause_uuid.hashCode() : 0);
      result = result * 37 + (identity_guid != null ? identity_guid.hashCode() : 0);
      result = result * 37 + (identity_kind != null ? identity_kind.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      // A null metadata list adds 1 instead of 0, which matches an empty list's List.hashCode, so
      // null and empty hash alike even though equals may tell them apart.
      result = result * 37 + (identity_metadata != null ? identity_metadata.hashCode() : 1);
      result = result * 37 + (mtime != null ? mtime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public enum Kind implements ProtoEnum {
    /**
     * getValue returns the wire number given in parentheses, not ordinal(), so reordering
     * constants is harmless but changing a number changes the encoded value.
     */
    UNKNOWN_KIND(0),

    ACCOUNT(1),

    DEVICE(2);

    private final int value;

    private Kind(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public enum Action implements ProtoEnum {
    /**
     * Numbers 0 to 3 are what go on the wire; UNKNOWN_ACTION at 0 is the value DEFAULT_ACTION
     * names.
     */
    UNKNOWN_ACTION(0),

    CREATE(1),

    DELETE(2),

    UPDATE(3);

    private final int value;

    private Action(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<IdentityState> {

    public String event_uuid;

    public String cause_uuid;

    public String identity_guid;

    public Kind identity_kind;

    public Action action;

    public List<IdentityMetadata> identity_metadata;

    public String mtime;

    public Builder() {
    }

    public Builder(IdentityState message) {
      // The super call comes before the null check so the base builder is set up even when no
      // message is given; a null message then leaves all fields null.
      super(message);
      if (message == null) return;
      this.event_uuid = message.event_uuid;
      this.cause_uuid = message.cause_uuid;
      this.identity_guid = message.identity_guid;
      this.identity_kind = message.identity_kind;
      this.action = message.action;
      // The metadata list is taken through copyOf rather than shared directly, while the other
      // fields are plain references to immutable strings and enums.
      this.identity_metadata = copyOf(message.identity_metadata);
      this.mtime = message.mtime;
    }

    public Builder event_uuid(String event_uuid) {
      this.event_uuid = event_uuid;
      return this;
    }

    public Builder cause_uuid(String cause_uuid) {
      this.cause_uuid = cause_uuid;
      return this;
    }

    public Builder identity_guid(String identity_guid) {
      this.identity_guid = identity_guid;
      return this;
    }

    public Builder identity_kind(Kind identity_kind) {
      this.identity_kind = identity_kind;
      return this;
    }

    public Builder action(Action action) {
      this.action = action;
      return this;
    }

    public Builder identity_metadata(List<IdentityMetadata> identity_metadata) {
      // This is the only setter that runs its argument through checkForNulls; the others store
      // whatever they receive, null included.
      this.identity_metadata = checkForNulls(identity_metadata);
      return this;
    }

    public Builder mtime(String mtime) {
      this.mtime = mtime;
      return this;
    }

    @Override
    public IdentityState build() {
      return new IdentityState(this);
    }
  }
}
