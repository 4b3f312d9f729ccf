/*
 * Immutable Wire protobuf header used as the header field of the manifest and connection-state
 * messages in this package. It holds a required device_guid, optional strings for entity, event id
 * and timestamp, a trigger id string, an INT64 max count, and two repeated lists of
 * SecurityTelemetryMetadata and IdentityMetadata. Builder setters record values, and the two list
 * setters first pass their input through checkForNulls. build checks that device_guid is set
 * before the private constructor stores everything. equals compares all eight fields, and hashCode
 * folds them in declaration order and caches the result.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.peltara.aaa.events.IdentityMetadata;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class SecurityTelemetryHeader extends Message {

  /**
   * The constructors shown assign builder values directly and never read these constants, so an
   * unset field is not replaced by its default here.
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_ENTITY_GUID = "";
  public static final String DEFAULT_EVENT_ID = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final List<SecurityTelemetryMetadata> DEFAULT_METADATA = Collections.emptyList();
  public static final String DEFAULT_FENRIRIX_TRIGGER_ID = "";
  public static final Long DEFAULT_FENRIRIX_DETECTION_MAX_COUNT = 0L;
  public static final List<IdentityMetadata> DEFAULT_IDENTITY_METADATA = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * The only REQUIRED field, so it is the only one build insists on.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String device_guid;

  @ProtoField(tag = 2, type = STRING)
  public final String entity_guid;

  @ProtoField(tag = 3, type = STRING)
  public final String event_id;

  @ProtoField(tag = 4, type = STRING)
  public final String timestamp;

  /**
   * Repeated field; each element is a nested SecurityTelemetryMetadata key/value message.
   */
  @ProtoField(tag = 5, messageType = SecurityTelemetryMetadata.class, label = REPEATED)
  public final List<SecurityTelemetryMetadata> metadata;

  @ProtoField(tag = 6, type = STRING)
  public final String fenririx_trigger_id;

  /**
   * Encoded as INT64 on the wire and boxed as Long, so an unset value can be null.
   */
  @ProtoField(tag = 7, type = INT64)
  public final Long fenririx_detection_max_count;

  @ProtoField(tag = 8, messageType = IdentityMetadata.class, label = REPEATED)
  public final List<IdentityMetadata> identity_metadata;

  private SecurityTelemetryHeader(Builder builder) {
    // Hands all eight builder fields, in declaration order, to the public constructor, then
    // registers the builder with the base class.
    this(builder.device_guid, builder.entity_guid, builder.event_id, builder.timestamp, builder.metadata, builder.fenririx_trigger_id, builder.fenririx_detection_max_count, builder.identity_metadata);
    setBuilder(builder);
  }

  public SecurityTelemetryHeader(String device_guid, String entity_guid, String event_id, String timestamp, List<SecurityTelemetryMetadata> metadata, String fenririx_trigger_id, Long fenririx_detection_max_count, List<IdentityMetadata> identity_metadata) {
    this.device_guid = device_guid;
    this.entity_guid = entity_guid;
    this.event_id = event_id;
    this.timestamp = timestamp;
    // Only the two list fields go through immutableCopyOf; the strings and the Long are immutable
    // already and are stored as given.
    this.metadata = immutableCopyOf(metadata);
    this.fenririx_trigger_id = fenririx_trigger_id;
    this.fenririx_detection_max_count = fenririx_detection_max_count;
    this.identity_metadata = immutableCopyOf(identity_metadata);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SecurityTelemetryHeader)) return false;
    SecurityTelemetryHeader other = (SecurityTelemetryHeader) o;
    return equals(device_guid, other.device_guid)
        && equals(entity_guid, other.entity_guid)
        && equals(event_id, other.event_id)
        && equals(timestamp, other.timestamp)
        && equals(metadata, other.metadata)
        && equals(fenririx_trigger_id, other.fenririx_trigger_id)
        && equals(fenririx_detection_max_count, other.fenririx_detection_max_count)
        && equals(identity_metadata, other.identity_metadata);
  }

  @Override
  public int hashCode() {
    // A cached 0 is treated as not yet computed, so a header whose real hash is 0 recomputes it on
    // every call.
    int result = hashCode;
    if (result != 0) return result;
    // Each step multiplies by 37 and adds the next field's hash, so int overflow wraps silently;
    // for example, device_guid hash 5 with null entity_guid and event_id gives 5, then 185, then
    // 6845.
    result = ((device_guid != null) ? device_guid.hashCode() : 0);
    result = result * 37 + ((entity_guid != null) ? entity_guid.hashCode() : 0);
    result = result * 37 + ((event_id != null) ? event_id.hashCode() : 0);
    result = result * 37 + ((timestamp != null) ? timestamp.hashCode() : 0);
    // Null lists contribute 1 rather than 0, unlike the scalar fields, which contribute 0 when
    // null.
    result = result * 37 + ((metadata != null) ? metadata.hashCode() : 1);
    result = result * 37 + ((fenririx_trigger_id != null) ? fenririx_trigger_id.hashCode() : 0);
    result = result * 37 + ((fenririx_detection_max_count != null) ? fenririx_detection_max_count.hashCode() : 0);
    result = result * 37 + ((identity_metadata != null) ? identity_metadata.hashCode() : 1);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<SecurityTelemetryHeader> {

    public String device_guid;
    public String entity_guid;
    public String event_id;
    public String timestamp;
    public List<SecurityTelemetryMetadata> metadata;
    public String fenririx_trigger_id;
    public Long fenririx_detection_max_count;
    public List<IdentityMetadata> identity_metadata;

    public Builder() {
    }

    /**
     * Copies every field from an existing message: the list fields go through copyOf and the
     * others are assigned directly. A null message yields an empty builder.
     */
    public Builder(SecurityTelemetryHeader message) {
      super(message);
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.entity_guid = message.entity_guid;
      this.event_id = message.event_id;
      this.timestamp = message.timestamp;
      this.metadata = copyOf(message.metadata);
      this.fenririx_trigger_id = message.fenririx_trigger_id;
      this.fenririx_detection_max_count = message.fenririx_detection_max_count;
      this.identity_metadata = copyOf(message.identity_metadata);
    }

    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public Builder entity_guid(String entity_guid) {
      this.entity_guid = entity_guid;
      return this;
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder metadata(List<SecurityTelemetryMetadata> metadata) {
      // Passes the list through checkForNulls before storing it, unlike the scalar setters, which
      // take any value, null included.
      this.metadata = checkForNulls(metadata);
      return this;
    }

    public Builder fenririx_trigger_id(String fenririx_trigger_id) {
      this.fenririx_trigger_id = fenririx_trigger_id;
      return this;
    }

    public Builder fenririx_detection_max_count(Long fenririx_detection_max_count) {
      this.fenririx_detection_max_count = fenririx_detection_max_count;
      return this;
    }

    public Builder identity_metadata(List<IdentityMetadata> identity_metadata) {
      this.identity_metadata = checkForNulls(identity_metadata);
      return this;
    }

    @Override
    public SecurityTelemetryHeader build() {
      // Throws when device_guid is null; every other field may be left unset.
      checkRequiredFields();
      return new SecurityTelemetryHeader(this);
    }
  }
}
