package evergreen.rpc;

import com.peltara.mtp.device.EquipmentIdType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * <pre>
 * Request to sync the states of an individual device.
 * </pre>
 */
public final class DeviceStateSyncRequest extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENT_GUID = "";
  public static final String DEFAULT_TENANT_DEVICE_ID = "";
  public static final List<DeviceState> DEFAULT_DEVICE_STATES = Collections.emptyList();
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;
  public static final Long DEFAULT_TIME_IN_MILLIS = 0L;
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final List<DeviceProtectionStatus> DEFAULT_DEVICE_PROTECTION_STATUSES = Collections.emptyList();
  public static final EquipmentIdType DEFAULT_EQUIPMENT_ID_TYPE = EquipmentIdType.IMEI;
  /**
   * This aliases DEFAULT_TIME_IN_MILLIS, so both are 0L. Changing the time default would change
   * this one too.
   */
  public static final Long DEFAULT_CONNECTOR_ID = DEFAULT_TIME_IN_MILLIS;

  /**
   * <pre>
   * Unique ent_guid representing the tenant.
   * </pre>
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String ent_guid;

  /**
   * <pre>
   * Unique tenant device id for an individual device.
   * </pre>
   */
  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String tenant_device_id;

  /**
   * <pre>
   * A list of states for an individual device
   * </pre>
   */
  @ProtoField(tag = 3, type = ENUM, label = REPEATED, enumType = DeviceState.class)
  public final List<DeviceState> device_states;

  /**
   * <pre>
   * Type of MDM connector
   * </pre>
   */
  @ProtoField(tag = 4, type = ENUM)
  public final MdmType mdm_type;

  /**
   * <pre>
   * time in millis after epoch that represents when this device state was recorded.
   * </pre>
   */
  @ProtoField(tag = 5, type = UINT64)
  public final Long time_in_millis;

  /**
   * <pre>
   * Guid of the device this state belongs to.
   * </pre>
   */
  @ProtoField(tag = 6, type = STRING)
  public final String device_guid;

  /**
   * <pre>
   * Protection statuses of the device.
   * </pre>
   */
  @ProtoField(tag = 7, type = ENUM, label = REPEATED, enumType = DeviceProtectionStatus.class)
  public final List<DeviceProtectionStatus> device_protection_statuses;

  /**
   * <pre>
   * Type of the equipment id.
   * </pre>
   */
  @ProtoField(tag = 8, type = ENUM)
  public final EquipmentIdType equipment_id_type;

  /**
   * <pre>
   * A unique id for the mdm connector
   * </pre>
   */
  @ProtoField(tag = 9, type = INT64)
  public final Long connector_id;

  /**
   * The required ent_guid and tenant_device_id are not checked here; only Builder.build() enforces
   * them. Both lists are copied into unmodifiable lists, so later changes to the caller's lists do
   * not reach the message.
   */
  public DeviceStateSyncRequest(String ent_guid, String tenant_device_id, List<DeviceState> device_states,
      MdmType mdm_type, Long time_in_millis, String device_guid,
      List<DeviceProtectionStatus> device_protection_statuses, EquipmentIdType equipment_id_type, Long connector_id) {
    this.ent_guid = ent_guid;
    this.tenant_device_id = tenant_device_id;
    this.device_states = immutableCopyOf(device_states);
    this.mdm_type = mdm_type;
    // Declared UINT64 but held in a signed Long, so values above Long.MAX_VALUE come back
    // negative.
    this.time_in_millis = time_in_millis;
    this.device_guid = device_guid;
    this.device_protection_statuses = immutableCopyOf(device_protection_statuses);
    this.equipment_id_type = equipment_id_type;
    this.connector_id = connector_id;
  }

  private DeviceStateSyncRequest(Builder builder) {
    this(builder.ent_guid, builder.tenant_device_id, builder.device_states, builder.mdm_type, builder.time_in_millis, builder.device_guid, builder.device_protection_statuses, builder.equipment_id_type, builder.connector_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceStateSyncRequest)) return false;
    DeviceStateSyncRequest o = (DeviceStateSyncRequest) other;
    // Lists compare element by element in order, so the same states in a different order make the
    // messages unequal.
    return equals(ent_guid, o.ent_guid)
        && equals(tenant_device_id, o.tenant_device_id)
        && equals(device_states, o.device_states)
        && equals(mdm_type, o.mdm_type)
        && equals(time_in_millis, o.time_in_millis)
        && equals(device_guid, o.device_guid)
        && equals(device_protection_statuses, o.device_protection_statuses)
        && equals(equipment_id_type, o.equipment_id_type)
        && equals(connector_id, o.connector_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      result = result * 37 + (tenant_device_id != null ? tenant_device_id.hashCode() : 0);
      // A null list adds 1 where a null scalar adds 0. Keep that distinction when adding fields.
      result = result * 37 + (device_states != null ? device_states.hashCode() : 1);
      result = result * 37 + (mdm_type != null ? mdm_type.hashCode() : 0);
      // Long.hashCode folds the high word into the low one. For example 1000 ms hashes to 1000.
      result = result * 37 + (time_in_millis != null ? time_in_millis.hashCode() : 0);
      result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
      result = result * 37 + (device_protection_statuses != null ? device_protection_statuses.hashCode() : 1);
      result = result * 37 + (equipment_id_type != null ? equipment_id_type.hashCode() : 0);
      result = result * 37 + (connector_id != null ? connector_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceStateSyncRequest> {

    public String ent_guid;
    public String tenant_device_id;
    public List<DeviceState> device_states;
    public MdmType mdm_type;
    public Long time_in_millis;
    public String device_guid;
    public List<DeviceProtectionStatus> device_protection_statuses;
    public EquipmentIdType equipment_id_type;
    public Long connector_id;

    public Builder() {
    }

    public Builder(DeviceStateSyncRequest message) {
      super(message);
      // A null message leaves every builder field null.
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.tenant_device_id = message.tenant_device_id;
      // copyOf gives the builder its own list, so editing the builder does not alter the source
      // message.
      this.device_states = copyOf(message.device_states);
      this.mdm_type = message.mdm_type;
      this.time_in_millis = message.time_in_millis;
      this.device_guid = message.device_guid;
      this.device_protection_statuses = copyOf(message.device_protection_statuses);
      this.equipment_id_type = message.equipment_id_type;
      this.connector_id = message.connector_id;
    }

    /**
     * <pre>
     * Unique ent_guid representing the tenant.
     * </pre>
     */
    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    /**
     * <pre>
     * Unique tenant device id for an individual device.
     * </pre>
     */
    public Builder tenant_device_id(String tenant_device_id) {
      this.tenant_device_id = tenant_device_id;
      return this;
    }

    /**
     * <pre>
     * A list of states for an individual device
     * </pre>
     */
    public Builder device_states(List<DeviceState> device_states) {
      // checkForNulls rejects a list holding a null element, since a repeated enum entry cannot be
      // null.
      this.device_states = checkForNulls(device_states);
      return this;
    }

    /**
     * <pre>
     * Type of MDM connector
     * </pre>
     */
    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    /**
     * <pre>
     * time in millis after epoch that represents when this device state was recorded.
     * </pre>
     */
    public Builder time_in_millis(Long time_in_millis) {
      this.time_in_millis = time_in_millis;
      return this;
    }

    /**
     * <pre>
     * Guid of the device this state belongs to.
     * </pre>
     */
    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    /**
     * <pre>
     * Protection statuses of the device.
     * </pre>
     */
    public Builder device_protection_statuses(List<DeviceProtectionStatus> device_protection_statuses) {
      // Same element check as device_states.
      this.device_protection_statuses = checkForNulls(device_protection_statuses);
      return this;
    }

    /**
     * <pre>
     * Type of the equipment id.
     * </pre>
     */
    public Builder equipment_id_type(EquipmentIdType equipment_id_type) {
      this.equipment_id_type = equipment_id_type;
      return this;
    }

    /**
     * <pre>
     * A unique id for the mdm connector
     * </pre>
     */
    public Builder connector_id(Long connector_id) {
      this.connector_id = connector_id;
      return this;
    }

    @Override
    public DeviceStateSyncRequest build() {
      // Fails when ent_guid or tenant_device_id is null. Every other field may stay null.
      checkRequiredFields();
      return new DeviceStateSyncRequest(this);
    }
  }
}
