/*
 * Holds the shared header of a device event as an immutable Wire protobuf message. It carries a
 * millisecond timestamp, two GUID strings, an event id, and three repeated fields for Metadata
 * pairs, IdentityMetadata entries and affinity strings. The nested Builder gathers values, and
 * build() passes them to the public constructor, which wraps each list with immutableCopyOf; the
 * builder is then handed to the base class. Equality and the cached hash cover all seven fields.
 */
package com.peltara.cds;

import com.peltara.aaa.events.IdentityMetadata;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DeviceHeader extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies these defaults, so a field the builder never set is null on the built
   * message.
   */
  public static final Long DEFAULT_EVENT_TS_MILLIS = 0L;
  public static final String DEFAULT_GUID = "";
  public static final String DEFAULT_ENTITY_GUID = "";
  public static final List<Metadata> DEFAULT_METADATA = Collections.emptyList();
  public static final List<IdentityMetadata> DEFAULT_IDENTITY_METADATA = Collections.emptyList();
  public static final String DEFAULT_EVENT_ID = "";
  public static final List<String> DEFAULT_AFFINITIES = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.INT64)
  public final Long event_ts_millis;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String guid;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String entity_guid;

  @ProtoField(tag = 4, label = Label.REPEATED, messageType = Metadata.class)
  public final List<Metadata> metadata;

  @ProtoField(tag = 5, label = Label.REPEATED, messageType = IdentityMetadata.class)
  public final List<IdentityMetadata> identity_metadata;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String event_id;

  @ProtoField(tag = 7, type = Datatype.STRING, label = Label.REPEATED)
  public final List<String> affinities;

  public DeviceHeader(Long event_ts_millis, String guid, String entity_guid, List<Metadata> metadata, List<IdentityMetadata> identity_metadata, String event_id, List<String> affinities) {
    this.event_ts_millis = event_ts_millis;
    this.guid = guid;
    this.entity_guid = entity_guid;
    this.metadata = immutableCopyOf(metadata);
    this.identity_metadata = immutableCopyOf(identity_metadata);
    this.event_id = event_id;
    this.affinities = immutableCopyOf(affinities);
  }

  /**
   * Java requires the this(...) call to come first, so setBuilder always runs after all seven
   * fields are assigned.
   */
  private DeviceHeader(Builder builder) {
    this(builder.event_ts_millis, builder.guid, builder.entity_guid, builder.metadata, builder.identity_metadata, builder.event_id, builder.affinities);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceHeader)) return false;
    DeviceHeader o = (DeviceHeader) other;
    return equals(event_ts_millis, o.event_ts_millis)
      && equals(guid, o.guid)
      && equals(entity_guid, o.entity_guid)
      && equals(metadata, o.metadata)
      && equals(identity_metadata, o.identity_metadata)
      && equals(event_id, o.event_id)
      && equals(affinities, o.affinities);
  }

  /**
   * The hash is memoised in the base class's hashCode field and recomputed whenever that field
   * reads 0. Each field is folded in as result*37 plus its own hash, using 0 for a null scalar and
   * 1 for a null list. Example with ts 0L, null GUIDs and event_id, and three empty lists (List
   * hash 1): 0, 0, 0, 1, 38, 1406, 52023.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = event_ts_millis != null ? event_ts_millis.hashCode() : 0;
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (entity_guid != null ? entity_guid.hashCode() : 0);
      result = result * 37 + (metadata != null ? metadata.hashCode() : 1);
      result = result * 37 + (identity_metadata != null ? identity_metadata.hashCode() : 1);
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      result = result * 37 + (affinities != null ? affinities.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceHeader> {

    public Long event_ts_millis;
    public String guid;
    public String entity_guid;
    public List<Metadata> metadata;
    public List<IdentityMetadata> identity_metadata;
    public String event_id;
    public List<String> affinities;

    public Builder() {
    }

    /**
     * A null message returns early and leaves an empty builder. Lists go through copyOf, while the
     * Long and the strings are shared as they are, because those types are immutable.
     */
    public Builder(DeviceHeader message) {
      super(message);
      if (message == null) return;
      this.event_ts_millis = message.event_ts_millis;
      this.guid = message.guid;
      this.entity_guid = message.entity_guid;
      this.metadata = copyOf(message.metadata);
      this.identity_metadata = copyOf(message.identity_metadata);
      this.event_id = message.event_id;
      this.affinities = copyOf(message.affinities);
    }

    public Builder event_ts_millis(Long event_ts_millis) {
      this.event_ts_millis = event_ts_millis;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder entity_guid(String entity_guid) {
      this.entity_guid = entity_guid;
      return this;
    }

    /**
     * List setters run the list through checkForNulls before storing it, a step the scalar setters
     * skip.
     */
    public Builder metadata(List<Metadata> metadata) {
      this.metadata = checkForNulls(metadata);
      return this;
    }

    public Builder identity_metadata(List<IdentityMetadata> identity_metadata) {
      this.identity_metadata = checkForNulls(identity_metadata);
      return this;
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder affinities(List<String> affinities) {
      this.affinities = checkForNulls(affinities);
      return this;
    }

    @Override
    public DeviceHeader build() {
      return new DeviceHeader(this);
    }
  }
}
