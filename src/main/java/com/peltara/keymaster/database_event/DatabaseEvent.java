/*
 * Models a database change event as an immutable Wire protobuf message. It holds a guid, an
 * action, a millisecond timestamp, the kind and guid of the affected id, a table name and a
 * repeated list of Attribute pairs, tagged 1 to 7 in that order. Builder gathers fields through
 * chained setters and can start from an existing event. build() passes the builder to a private
 * constructor that delegates to the public one. Equality compares all seven fields, and the hash
 * is cached after its first computation.
 */
package com.peltara.keymaster.database_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DatabaseEvent extends Message {
  /**
   * Proto defaults for each field, which the constructors here never substitute. A Builder with no
   * setters called therefore builds an event whose scalar fields are null.
   */
  public static final Action DEFAULT_ACTION = Action.CREATE;
  public static final Long DEFAULT_TIMESTAMP_MS = 0L;
  public static final Kind DEFAULT_ID_KIND = Kind.ACCOUNT;
  public static final String DEFAULT_GUID = "";
  public static final String DEFAULT_TABLE_NAME = "";
  public static final List<Attribute> DEFAULT_ATTRIBUTES = Collections.emptyList();
  public static final String DEFAULT_ID_GUID = "";

  private static final long serialVersionUID = 0L;
  @ProtoField(
          tag = 1,
          type = Datatype.STRING
  )
  public final String guid;
  @ProtoField(
          tag = 2,
          type = Datatype.ENUM
  )
  public final Action action;
  @ProtoField(
          tag = 3,
          type = Datatype.UINT64
  )
  public final Long timestamp_ms;
  @ProtoField(
          tag = 4,
          type = Datatype.ENUM
  )
  public final Kind id_kind;
  @ProtoField(
          tag = 5,
          type = Datatype.STRING
  )
  public final String table_name;
  /**
   * Repeated field of Attribute messages; equality and hashing go through List.equals and
   * List.hashCode, so element order matters.
   */
  @ProtoField(
          tag = 6,
          messageType = Attribute.class,
          label = Label.REPEATED
  )
  public final List<Attribute> attributes;
  @ProtoField(
          tag = 7,
          type = Datatype.STRING
  )
  public final String id_guid;

  /**
   * Compares guid, action, timestamp_ms, id_kind, table_name, attributes and id_guid in that
   * order, and returns false at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof DatabaseEvent)) {
      return false;
    } else {
      DatabaseEvent databaseEvent = (DatabaseEvent) o;
      return !this.equals(guid, databaseEvent.guid) ? false : !this.equals(action, databaseEvent.action) ? false : !this.equals(timestamp_ms, databaseEvent.timestamp_ms) ? false : !this.equals(id_kind, databaseEvent.id_kind) ? false : !this.equals(table_name, databaseEvent.table_name) ? false : !this.equals(attributes, databaseEvent.attributes) ? false : (this.equals(id_guid, databaseEvent.id_guid));
    }
  }

  /**
   * Folds the fields in tag order as result = (result + fieldHash) * 37, with a null scalar
   * counting as 0 and a null attribute list as 1, then adds id_guid's hash without multiplying;
   * int overflow wraps silently. The result is cached in the inherited hashCode field, and a
   * result of 0 is recomputed on each call. Example: an event with every field null stays 0
   * through table_name, becomes (0 + 1) * 37 = 37 at attributes, and ends at 37 + 0 = 37.
   */
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      String guidString = this.guid;
      int guidHashCode;
      if(guidString != null) {
        guidHashCode = guidString.hashCode();
      } else {
        guidHashCode = 0;
      }

      result = guidHashCode * 37;

      Action actionValue = this.action;
      int actionCode;
      if(actionValue != null) {
        actionCode = actionValue.hashCode();
      } else {
        actionCode = 0;
      }

      result = (result + actionCode) * 37;

      Long timestamp = this.timestamp_ms;
      int timestampCode;
      if(timestamp != null) {
        timestampCode = timestamp.hashCode();
      } else {
        timestampCode = 0;
      }

      result = (result + timestampCode) * 37;

      Kind idKind = this.id_kind;
      int kindCode;
      if(idKind != null) {
        kindCode = idKind.hashCode();
      } else {
        kindCode = 0;
      }

      result = (result + kindCode) * 37;

      String tableNameString = this.table_name;
      int tableNameStringCode;
      if(tableNameString != null) {
        tableNameStringCode = tableNameString.hashCode();
      } else {
        tableNameStringCode = 0;
      }

      result = (result + tableNameStringCode) * 37;

      List<Attribute> attributeList = this.attributes;

      int attributeListCode;

      if (attributeList != null){
        attributeListCode = attributeList.hashCode();
      } else{
        // An empty list's hashCode is also 1, so null and empty attribute lists hash alike.
        attributeListCode = 1;
      }

      result = (result + attributeListCode) * 37;

      String idGuidString = this.id_guid;
      int idGuidStringCode;

      if (idGuidString != null){
        idGuidStringCode = idGuidString.hashCode();
      } else{
        idGuidStringCode = 0;
      }

      result = result + idGuidStringCode;

      this.hashCode = result;
    }

    return result;
  }

  /**
   * Delegates to the public constructor first, so attributes is copied before setBuilder hands the
   * builder to Message.
   */
  private DatabaseEvent(DatabaseEvent.Builder builder) {
    this(builder.guid, builder.action, builder.timestamp_ms, builder.id_kind, builder.table_name, builder.attributes, builder.id_guid);
    this.setBuilder(builder);
  }

  public DatabaseEvent(String guid, Action action, Long timestamp, Kind idKind, String tableName, List<Attribute> attributes, String idGuid) {
    this.guid = guid;
    this.action = action;
    this.timestamp_ms = timestamp;
    this.id_kind = idKind;
    this.table_name = tableName;
    // Only attributes goes through immutableCopyOf; every other field is stored as given.
    this.attributes = immutableCopyOf(attributes);
    this.id_guid = idGuid;
  }

  public static final class Builder extends Message.Builder<DatabaseEvent> {
    public Action action;
    public List<Attribute> attributes;
    public String guid;
    public String id_guid;
    public Kind id_kind;
    public String table_name;
    public Long timestamp_ms;

    public Builder() {
    }

    public DatabaseEvent.Builder action(Action action) {
      this.action = action;
      return this;
    }

    /**
     * Unlike the other setters, this one passes the list through checkForNulls before storing it.
     */
    public DatabaseEvent.Builder attributes(List<Attribute> nullableData) {
      this.attributes = checkForNulls(nullableData);
      return this;
    }

    public DatabaseEvent.Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public DatabaseEvent.Builder id_guid(String id_guid) {
      this.id_guid = id_guid;
      return this;
    }

    public DatabaseEvent.Builder id_kind(Kind id_kind) {
      this.id_kind = id_kind;
      return this;
    }

    public DatabaseEvent.Builder table_name(String table_name) {
      this.table_name = table_name;
      return this;
    }

    public DatabaseEvent.Builder timestamp_ms(Long timestamp_ms) {
      this.timestamp_ms = timestamp_ms;
      return this;
    }

    /**
     * super(databaseEvent) runs before the null check, so a null event leaves every field null.
     * attributes is taken through Message.copyOf rather than assigned directly.
     */
    public Builder(DatabaseEvent databaseEvent) {
      super(databaseEvent);
      if(databaseEvent == null) {
        return;
      }

      guid = databaseEvent.guid;
      action = databaseEvent.action;
      timestamp_ms = databaseEvent.timestamp_ms;
      id_kind = databaseEvent.id_kind;
      table_name = databaseEvent.table_name;
      attributes = Message.copyOf(databaseEvent.attributes);
      id_guid = databaseEvent.id_guid;
    }

    @Override
    public DatabaseEvent build() {
      return new DatabaseEvent(this);
    }
  }
}
