/*
 * Immutable Wire protobuf request reporting the state of one threat on one tenant device, made up
 * of identifying strings, four enums, a description, a timestamp and a connector id. The first ten
 * fields are REQUIRED and only connector_id is optional, so Builder.build() runs
 * checkRequiredFields and rejects a null in any of the ten. The public eleven-argument constructor
 * does no such check. equals and hashCode walk all eleven fields in the same order, and the hash
 * is cached in the inherited hashCode field.
 */
package evergreen.rpc;

import com.peltara.mtp.threat.Assessment;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ThreatStateSyncRequest extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENT_GUID = "";
  public static final String DEFAULT_TENANT_DEVICE_ID = "";
  public static final String DEFAULT_THREAT_GUID = "";
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;
  public static final ThreatState DEFAULT_STATE = ThreatState.OPEN;
  public static final ThreatType DEFAULT_TYPE = ThreatType.APPLICATION;
  /**
   * classification is typed as the imported Assessment enum, not this package's
   * ThreatClassification, so its default and accepted values come from Assessment.
   */
  public static final Assessment DEFAULT_CLASSIFICATION = Assessment.ROOT_ENABLER;
  public static final ThreatSeverity DEFAULT_SEVERITY = ThreatSeverity.LOW;
  public static final String DEFAULT_DESCRIPTION = "";
  public static final Long DEFAULT_TIME_IN_MILLIS = 0L;
  /**
   * The connector_id default is defined through DEFAULT_TIME_IN_MILLIS, so both are 0L. Neither
   * the builder nor the constructor applies any of these defaults.
   */
  public static final Long DEFAULT_CONNECTOR_ID = DEFAULT_TIME_IN_MILLIS;

  @ProtoField(label = REQUIRED, tag = 1, type = STRING)
  public final String ent_guid;

  @ProtoField(label = REQUIRED, tag = 2, type = STRING)
  public final String tenant_device_id;

  /**
   * The globally unique identifier for this threat
   */
  @ProtoField(label = REQUIRED, tag = 3, type = STRING)
  public final String threat_guid;

  /**
   * mdm_type, state, type, classification and severity are ENUM fields, sent as protobuf enum
   * numbers in the way ThreatState and ThreatSeverity define theirs.
   */
  @ProtoField(label = REQUIRED, tag = 4, type = ENUM)
  public final MdmType mdm_type;

  @ProtoField(label = REQUIRED, tag = 5, type = ENUM)
  public final ThreatState state;

  @ProtoField(label = REQUIRED, tag = 6, type = ENUM)
  public final ThreatType type;

  @ProtoField(label = REQUIRED, tag = 7, type = ENUM)
  public final Assessment classification;

  @ProtoField(label = REQUIRED, tag = 8, type = ENUM)
  public final ThreatSeverity severity;

  @ProtoField(label = REQUIRED, tag = 9, type = STRING)
  public final String description;

  /**
   * UINT64 is held in a signed Long, so a wire value of 2^63 or more reads as negative in Java.
   */
  @ProtoField(label = REQUIRED, tag = 10, type = UINT64)
  public final Long time_in_millis;

  /**
   * This is the only field without REQUIRED, so a request built without it passes
   * checkRequiredFields and carries null here.
   */
  @ProtoField(tag = 11, type = INT64)
  public final Long connector_id;

  /**
   * Every argument is assigned as given with no null or range check, so a message made here can
   * lack required fields that build() would demand.
   */
  public ThreatStateSyncRequest(String ent_guid,
      String tenant_device_id,
      String threat_guid,
      MdmType mdm_type,
      ThreatState state,
      ThreatType type,
      Assessment classification,
      ThreatSeverity severity,
      String description,
      Long time_in_millis,
      Long connector_id) {
    this.ent_guid = ent_guid;
    this.tenant_device_id = tenant_device_id;
    this.threat_guid = threat_guid;
    this.mdm_type = mdm_type;
    this.state = state;
    this.type = type;
    this.classification = classification;
    this.severity = severity;
    this.description = description;
    this.time_in_millis = time_in_millis;
    this.connector_id = connector_id;
  }

  private ThreatStateSyncRequest(Builder builder) {
    this(builder.ent_guid,
        builder.tenant_device_id,
        builder.threat_guid,
        builder.mdm_type,
        builder.state,
        builder.type,
        builder.classification,
        builder.severity,
        builder.description,
        builder.time_in_millis,
        builder.connector_id);
    // setBuilder runs after the fields are assigned and lets the Message base take builder state
    // beyond the declared fields, such as Wire's unknown fields.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreatStateSyncRequest)) return false;
    ThreatStateSyncRequest o = (ThreatStateSyncRequest) other;
    return equals(ent_guid, o.ent_guid)
        && equals(tenant_device_id, o.tenant_device_id)
        && equals(threat_guid, o.threat_guid)
        && equals(mdm_type, o.mdm_type)
        && equals(state, o.state)
        && equals(type, o.type)
        && equals(classification, o.classification)
        && equals(severity, o.severity)
        && equals(description, o.description)
        && equals(time_in_millis, o.time_in_millis)
        && equals(connector_id, o.connector_id);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 37 and adds the next field's hash, and a null adds 0. If only
    // ent_guid is set and hashes to h, the result is h·37^10 wrapped to int. A result of exactly 0
    // is recomputed on every call, because 0 marks the cache as empty.
    int result = hashCode;
    if (result == 0) {
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      result = result * 37 + (tenant_device_id != null ? tenant_device_id.hashCode() : 0);
      result = result * 37 + (threat_guid != null ? threat_guid.hashCode() : 0);
      result = result * 37 + (mdm_type != null ? mdm_type.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (classification != null ? classification.hashCode() : 0);
      result = result * 37 + (severity != null ? severity.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (time_in_millis != null ? time_in_millis.hashCode() : 0);
      result = result * 37 + (connector_id != null ? connector_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ThreatStateSyncRequest> {

    public String ent_guid;
    public String tenant_device_id;
    public String threat_guid;
    public MdmType mdm_type;
    public ThreatState state;
    public ThreatType type;
    public Assessment classification;
    public ThreatSeverity severity;
    public String description;
    public Long time_in_millis;
    public Long connector_id;

    public Builder() {
      super();
    }

    public Builder(ThreatStateSyncRequest message) {
      super(message);
      // A null message leaves all eleven fields null, and build() on that builder fails until the
      // ten required fields are set.
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.tenant_device_id = message.tenant_device_id;
      this.threat_guid = message.threat_guid;
      this.mdm_type = message.mdm_type;
      this.state = message.state;
      this.type = message.type;
      this.classification = message.classification;
      this.severity = message.severity;
      this.description = message.description;
      this.time_in_millis = message.time_in_millis;
      this.connector_id = message.connector_id;
    }

    /**
     * Each setter overwrites one field and returns this, so calls chain, and a later call for the
     * same field replaces the earlier value.
     */
    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder tenant_device_id(String tenant_device_id) {
      this.tenant_device_id = tenant_device_id;
      return this;
    }

    public Builder threat_guid(String threat_guid) {
      this.threat_guid = threat_guid;
      return this;
    }

    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    public Builder state(ThreatState state) {
      this.state = state;
      return this;
    }

    public Builder type(ThreatType type) {
      this.type = type;
      return this;
    }

    public Builder classification(Assessment classification) {
      this.classification = classification;
      return this;
    }

    public Builder severity(ThreatSeverity severity) {
      this.severity = severity;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder time_in_millis(Long time_in_millis) {
      this.time_in_millis = time_in_millis;
      return this;
    }

    public Builder connector_id(Long connector_id) {
      this.connector_id = connector_id;
      return this;
    }

    @Override
    public ThreatStateSyncRequest build() {
      // This runs before the private constructor, so any ThreatStateSyncRequest from build() has
      // all ten required fields non-null. connector_id may still be null.
      checkRequiredFields();
      return new ThreatStateSyncRequest(this);
    }
  }
}
