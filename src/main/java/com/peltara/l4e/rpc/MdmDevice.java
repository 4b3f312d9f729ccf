/*
 * Defines an immutable Wire protobuf message describing one device enrolled through an MDM: its
 * MDM type and ids, email, equipment identifiers, platform, invite flags and a repeated list of
 * EquipmentId sub-messages. Callers fill the nested Builder's public fields or chained setters,
 * then call build(), which checks that mdm_type, mdm_id and entity_id are set before the private
 * constructor copies the builder into final fields. The public all-argument constructor does no
 * such check. equals compares all seventeen fields, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.peltara.l4e.rpc;

import com.peltara.mtp.device.Platform;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import evergreen.rpc.MdmType;

public final class MdmDevice extends Message {

  /**
   * Pins the Java serialization version id instead of letting the JVM derive one from the class's
   * shape.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructor or the Builder, so an unset field
   * stays null and readers must fall back to these values themselves; for example, an absent
   * send_invite_email should be read as true, not false.
   */
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;
  public static final EquipmentIdType DEFAULT_EQUIPMENT_ID_TYPE = EquipmentIdType.IMEI;
  public static final String DEFAULT_EQUIPMENT_ID = "";
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_KEYMASTER_TOKEN = "";
  public static final Boolean DEFAULT_SEND_INVITE_EMAIL = true;
  public static final EquipmentIdType DEFAULT_ALT_EQUIPMENT_ID_TYPE = EquipmentIdType.IMEI;
  public static final String DEFAULT_ALT_EQUIPMENT_ID = "";
  public static final Platform DEFAULT_PLATFORM = Platform.IOS;
  public static final Long DEFAULT_CONNECTOR_ID = 0L;
  public static final Boolean DEFAULT_CONTAINER = false;
  public static final Long DEFAULT_REGISTRATION_ORDER = 0L;
  public static final Boolean DEFAULT_INVITE_PUSH_MESSAGE_ENABLED = false;
  /**
   * Collections.emptyList is immutable, so this one instance can serve as the default for every
   * message.
   */
  public static final List<EquipmentId> DEFAULT_EQUIPMENT_IDS = Collections.emptyList();
  public static final String DEFAULT_MDM_ID = "";
  public static final String DEFAULT_ENTITY_ID = "";
  public static final String DEFAULT_EMAIL = "";

  /**
   * Tags 1 to 3 are REQUIRED, and build() rejects a builder where any of them is null. The tag
   * numbers, not the field names, identify fields in encoded data, so changing a tag breaks
   * existing data while renaming a field does not.
   */
  @ProtoField( label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.ENUM )
  public final MdmType mdm_type;

  @ProtoField( label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING )
  public final String mdm_id;

  @ProtoField( label = Message.Label.REQUIRED, tag = 3, type = Message.Datatype.STRING )
  public final String entity_id;

  @ProtoField( tag = 4, type = Message.Datatype.STRING )
  public final String email;

  @ProtoField( tag = 5, type = Message.Datatype.ENUM )
  public final EquipmentIdType equipment_id_type;

  @ProtoField( tag = 6, type = Message.Datatype.STRING )
  public final String equipment_id;

  @ProtoField( tag = 7, type = Message.Datatype.STRING )
  public final String device_guid;

  @ProtoField( tag = 8, type = Message.Datatype.STRING )
  public final String keymaster_token;

  @ProtoField( tag = 9, type = Message.Datatype.BOOL )
  public final Boolean send_invite_email;

  @ProtoField( tag = 10, type = Message.Datatype.ENUM )
  public final EquipmentIdType alt_equipment_id_type;

  @ProtoField( tag = 11, type = Message.Datatype.STRING )
  public final String alt_equipment_id;

  @ProtoField( tag = 12, type = Message.Datatype.ENUM )
  public final Platform platform;

  /**
   * The INT64 and BOOL fields are boxed so that null can mean unset; unboxing an absent one throws
   * NullPointerException.
   */
  @ProtoField( tag = 13, type = Message.Datatype.INT64 )
  public final Long connector_id;

  @ProtoField( tag = 14, type = Message.Datatype.BOOL )
  public final Boolean container;

  @ProtoField( tag = 15, type = Message.Datatype.INT64 )
  public final Long registration_order;

  @ProtoField( tag = 16, type = Message.Datatype.BOOL )
  public final Boolean invite_push_message_enabled;

  /**
   * messageType tells Wire which class to decode each repeated element into. The constructor
   * stores the list through Message.immutableCopyOf, so callers cannot change it through the
   * message.
   */
  @ProtoField( label = Message.Label.REPEATED, messageType = EquipmentId.class, tag = 17 )
  public final List<EquipmentId> equipment_ids;

  /**
   * Assigns the arguments as given, with no required-field check, so this path can produce a
   * message whose mdm_type, mdm_id or entity_id is null; only the list goes through
   * immutableCopyOf.
   */
  public MdmDevice(MdmType mdm_type, String mdm_id, String entity_id, String email, EquipmentIdType equipment_id_type, String equipment_id, String device_guid, String keymaster_token, Boolean send_invite_email, EquipmentIdType alt_equipment_id_type, String alt_equipment_id, Platform platform, Long connector_id, Boolean container, Long registration_order, Boolean invite_push_message_enabled, List<EquipmentId> equipment_ids) {
    this.mdm_type = mdm_type;
    this.mdm_id = mdm_id;
    this.entity_id = entity_id;
    this.email = email;
    this.equipment_id_type = equipment_id_type;
    this.equipment_id = equipment_id;
    this.device_guid = device_guid;
    this.keymaster_token = keymaster_token;
    this.send_invite_email = send_invite_email;
    this.alt_equipment_id_type = alt_equipment_id_type;
    this.alt_equipment_id = alt_equipment_id;
    this.platform = platform;
    this.connector_id = connector_id;
    this.container = container;
    this.registration_order = registration_order;
    this.invite_push_message_enabled = invite_push_message_enabled;
    this.equipment_ids = Message.immutableCopyOf(equipment_ids);
  }

  /**
   * Called only from build(). It reuses the public constructor, then setBuilder lets the Wire base
   * class take builder-held data such as unknown fields read from the wire.
   */
  private MdmDevice(Builder builder) {
    this(builder.mdm_type, builder.mdm_id, builder.entity_id, builder.email, builder.equipment_id_type, builder.equipment_id, builder.device_guid, builder.keymaster_token, builder.send_invite_email, builder.alt_equipment_id_type, builder.alt_equipment_id, builder.platform, builder.connector_id, builder.container, builder.registration_order, builder.invite_push_message_enabled, builder.equipment_ids);
    setBuilder(builder);
  }

  /**
   * An unsynchronized, mutable accumulator whose fields may be set directly or through setters
   * that return this so calls chain, as in new
   * Builder().mdm_type(t).mdm_id("a").entity_id("b").build().
   */
  public static final class Builder extends Message.Builder<MdmDevice> {

    public MdmType mdm_type;

    public String mdm_id;

    public String entity_id;

    public String email;

    public EquipmentIdType equipment_id_type;

    public String equipment_id;

    public String device_guid;

    public String keymaster_token;

    public Boolean send_invite_email;

    public EquipmentIdType alt_equipment_id_type;

    public String alt_equipment_id;

    public Platform platform;

    public Long connector_id;

    public Boolean container;

    public Long registration_order;

    public Boolean invite_push_message_enabled;

    public List<EquipmentId> equipment_ids;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing message so it can be copied and modified. A null message
     * leaves every field null, as the no-argument constructor does. The list goes through
     * Message.copyOf rather than sharing the message's list reference.
     */
    public Builder(MdmDevice message) {
      super(message);
      if (message == null) return;
      this.mdm_type = message.mdm_type;
      this.mdm_id = message.mdm_id;
      this.entity_id = message.entity_id;
      this.email = message.email;
      this.equipment_id_type = message.equipment_id_type;
      this.equipment_id = message.equipment_id;
      this.device_guid = message.device_guid;
      this.keymaster_token = message.keymaster_token;
      this.send_invite_email = message.send_invite_email;
      this.alt_equipment_id_type = message.alt_equipment_id_type;
      this.alt_equipment_id = message.alt_equipment_id;
      this.platform = message.platform;
      this.connector_id = message.connector_id;
      this.container = message.container;
      this.registration_order = message.registration_order;
      this.invite_push_message_enabled = message.invite_push_message_enabled;
      this.equipment_ids = Message.copyOf(message.equipment_ids);
    }

    public MdmDevice.Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    public MdmDevice.Builder mdm_id(String mdm_id) {
      this.mdm_id = mdm_id;
      return this;
    }

    public MdmDevice.Builder entity_id(String entity_id) {
      this.entity_id = entity_id;
      return this;
    }

    public MdmDevice.Builder email(String email) {
      this.email = email;
      return this;
    }

    public MdmDevice.Builder equipment_id_type(EquipmentIdType equipment_id_type) {
      this.equipment_id_type = equipment_id_type;
      return this;
    }

    public MdmDevice.Builder equipment_id(String equipment_id) {
      this.equipment_id = equipment_id;
      return this;
    }

    public MdmDevice.Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public MdmDevice.Builder keymaster_token(String keymaster_token) {
      this.keymaster_token = keymaster_token;
      return this;
    }

    public MdmDevice.Builder send_invite_email(Boolean send_invite_email) {
      this.send_invite_email = send_invite_email;
      return this;
    }

    public MdmDevice.Builder alt_equipment_id_type(EquipmentIdType alt_equipment_id_type) {
      this.alt_equipment_id_type = alt_equipment_id_type;
      return this;
    }

    public MdmDevice.Builder alt_equipment_id(String alt_equipment_id) {
      this.alt_equipment_id = alt_equipment_id;
      return this;
    }

    public MdmDevice.Builder platform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public MdmDevice.Builder connector_id(Long connector_id) {
      this.connector_id = connector_id;
      return this;
    }

    public MdmDevice.Builder container(Boolean container) {
      this.container = container;
      return this;
    }

    public MdmDevice.Builder registration_order(Long registration_order) {
      this.registration_order = registration_order;
      return this;
    }

    public MdmDevice.Builder invite_push_message_enabled(Boolean invite_push_message_enabled) {
      this.invite_push_message_enabled = invite_push_message_enabled;
      return this;
    }

    /**
     * checkForNulls rejects a list holding a null element when it is set; assigning the public
     * field directly bypasses that check.
     */
    public MdmDevice.Builder equipment_ids(List<EquipmentId> equipment_ids) {
      this.equipment_ids = Message.Builder.checkForNulls(equipment_ids);
      return this;
    }

    /**
     * checkRequiredFields throws when mdm_type, mdm_id or entity_id is null. Each call otherwise
     * creates a new message, so one builder can produce several.
     */
    @Override
    public MdmDevice build() {
      checkRequiredFields();
      return new MdmDevice(this);
    }
  }

  /**
   * Compares every declared field with the inherited null-aware equals helper, so messages built
   * through either constructor are equal when their fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MdmDevice)) return false;
    MdmDevice other = (MdmDevice)o;
    return equals(mdm_type, other.mdm_type)
        && equals(mdm_id, other.mdm_id)
        && equals(entity_id, other.entity_id)
        && equals(email, other.email)
        && equals(equipment_id_type, other.equipment_id_type)
        && equals(equipment_id, other.equipment_id)
        && equals(device_guid, other.device_guid)
        && equals(keymaster_token, other.keymaster_token)
        && equals(send_invite_email, other.send_invite_email)
        && equals(alt_equipment_id_type, other.alt_equipment_id_type)
        && equals(alt_equipment_id, other.alt_equipment_id)
        && equals(platform, other.platform)
        && equals(connector_id, other.connector_id)
        && equals(container, other.container)
        && equals(registration_order, other.registration_order)
        && equals(invite_push_message_enabled, other.invite_push_message_enabled)
        && equals(equipment_ids, other.equipment_ids);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash is not yet computed, so a message whose hash really is 0
    // is recomputed on every call. All fields are final, so a cached hash never goes stale.
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in as result * 37 + fieldHash, with null counting as 0. For example,
      // if only mdm_type is set, with hash h, the next steps give h*37, then h*37*37, and so on,
      // and the int arithmetic wraps on overflow.
      result = mdm_type != null ? mdm_type.hashCode() : 0;
      result = result * 37 + (mdm_id != null ? mdm_id.hashCode() : 0);
      result = result * 37 + (entity_id != null ? entity_id.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (equipment_id_type != null ? equipment_id_type.hashCode() : 0);
      result = result * 37 + (equipment_id != null ? equipment_id.hashCode() : 0);
      result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
      result = result * 37 + (keymaster_token != null ? keymaster_token.hashCode() : 0);
      result = result * 37 + (send_invite_email != null ? send_invite_email.hashCode() : 0);
      result = result * 37 + (alt_equipment_id_type != null ? alt_equipment_id_type.hashCode() : 0);
      result = result * 37 + (alt_equipment_id != null ? alt_equipment_id.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (connector_id != null ? connector_id.hashCode() : 0);
      result = result * 37 + (container != null ? container.hashCode() : 0);
      result = result * 37 + (registration_order != null ? registration_order.hashCode() : 0);
      result = result * 37 + (invite_push_message_enabled != null ? invite_push_message_enabled.hashCode() : 0);
      // A null list adds 1, the value java.util.List defines for an empty list's hashCode, whereas
      // every other null field adds 0.
      result = result * 37 + (equipment_ids != null ? equipment_ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }
}
