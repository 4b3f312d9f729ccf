package fenririx;

import com.peltara.actor.Actor;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Represents a fenririx request for a single target device.
 */
public final class FenririxScanTargetDevice extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_EVENT_ID = "";
  /**
   * This shared empty list is only the declared default. The constructor does not substitute it
   * for a missing list.
   */
  public static final List<String> DEFAULT_MANIFEST_TYPES = Collections.emptyList();
  public static final String DEFAULT_FENRIRIX_TRIGGER_ID = "";
  /**
   * 0 is the default for an absent count, but the constructor stores null as given, so a reader
   * must map null to 0.
   */
  public static final Long DEFAULT_FENRIRIX_DETECTION_MAX_COUNT = 0L;

  /**
   * @param device_guid The (serverside) unique identifier for the device
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String device_guid;

  /**
   * @param event_id the ID of the event that triggered this fenririx request
   */
  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String event_id;

  /**
   * @param manifest_types the types of the manifest to scan
   */
  @ProtoField(tag = 3, type = STRING, label = REPEATED)
  public final List<String> manifest_types;

  /**
   * @param fenririx_trigger_id the ID sent to the agent to identify its response.
   */
  @ProtoField(tag = 4, type = STRING)
  public final String fenririx_trigger_id;

  /**
   * @param fenririx_detection_max_count the maximum number of fenririx detections to return per media type.
   */
  @ProtoField(tag = 5, type = INT64)
  public final Long fenririx_detection_max_count;

  /**
   * @param actor passes information back about the actor who triggered the fenririx
   */
  @ProtoField(tag = 6)
  public final Actor actor;

  private FenririxScanTargetDevice(Builder builder) {
    this(
        builder.device_guid,
        builder.event_id,
        builder.manifest_types,
        builder.fenririx_trigger_id,
        builder.fenririx_detection_max_count,
        builder.actor);
    setBuilder(builder);
  }

  /**
   * @param device_guid                 The (serverside) unique identifier for the device
   * @param event_id                    the ID of the event that triggered this fenririx request
   * @param manifest_types              the types of the manifest to scan
   * @param fenririx_trigger_id           the ID sent to the agent to identify its response.
   * @param fenririx_detection_max_count  the maximum number of fenririx detections to return per media type.
   * @param actor                       passes information back about the actor who triggered the fenririx
   */
  public FenririxScanTargetDevice(String device_guid, String event_id, List<String> manifest_types,
      String fenririx_trigger_id, Long fenririx_detection_max_count, Actor actor) {
    this.device_guid = device_guid;
    this.event_id = event_id;
    // Only manifest_types goes through immutableCopyOf. actor and the other fields are stored by
    // reference.
    this.manifest_types = immutableCopyOf(manifest_types);
    this.fenririx_trigger_id = fenririx_trigger_id;
    this.fenririx_detection_max_count = fenririx_detection_max_count;
    this.actor = actor;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FenririxScanTargetDevice)) return false;
    FenririxScanTargetDevice o = (FenririxScanTargetDevice) other;
    // Lists compare element by element in order. The same manifest types in a different order make
    // a different message.
    return equals(device_guid, o.device_guid)
        && equals(event_id, o.event_id)
        && equals(manifest_types, o.manifest_types)
        && equals(fenririx_trigger_id, o.fenririx_trigger_id)
        && equals(fenririx_detection_max_count, o.fenririx_detection_max_count)
        && equals(actor, o.actor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      // A null list adds 1 rather than 0. That matches an empty list's hashCode, so null and empty
      // lists hash alike.
      result = result * 37 + (manifest_types != null ? manifest_types.hashCode() : 1);
      result = result * 37 + (fenririx_trigger_id != null ? fenririx_trigger_id.hashCode() : 0);
      result = result * 37 + (fenririx_detection_max_count != null ? fenririx_detection_max_count.hashCode() : 0);
      result = result * 37 + (actor != null ? actor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<FenririxScanTargetDevice> {

    public String device_guid;
    public String event_id;
    public List<String> manifest_types;
    public String fenririx_trigger_id;
    public Long fenririx_detection_max_count;
    public Actor actor;

    public Builder() {
    }

    public Builder(FenririxScanTargetDevice message) {
      super(message);
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.event_id = message.event_id;
      // Only the list goes through copyOf. actor and the other values are shared with the source
      // message.
      this.manifest_types = copyOf(message.manifest_types);
      this.fenririx_trigger_id = message.fenririx_trigger_id;
      this.fenririx_detection_max_count = message.fenririx_detection_max_count;
      this.actor = message.actor;
    }

    /**
     * @param device_guid The (serverside) unique identifier for the device
     */
    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    /**
     * @param event_id the ID of the event that triggered this fenririx request
     */
    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    /**
     * @param manifest_types the types of the manifest to scan
     */
    public Builder manifest_types(List<String> manifest_types) {
      // checkForNulls rejects a list that holds a null element. Assigning the public field
      // directly bypasses this check.
      this.manifest_types = checkForNulls(manifest_types);
      return this;
    }

    /**
     * @param fenririx_trigger_id the ID sent to the agent to identify its response.
     */
    public Builder fenririx_trigger_id(String fenririx_trigger_id) {
      this.fenririx_trigger_id = fenririx_trigger_id;
      return this;
    }

    /**
     * @param fenririx_detection_max_count the maximum number of fenririx detections to return per media type.
     */
    public Builder fenririx_detection_max_count(Long fenririx_detection_max_count) {
      this.fenririx_detection_max_count = fenririx_detection_max_count;
      return this;
    }

    /**
     * @param actor passes information back about the actor who triggered the fenririx
     */
    public Builder actor(Actor actor) {
      this.actor = actor;
      return this;
    }

    @Override
    public FenririxScanTargetDevice build() {
      // This fails unless device_guid and event_id, the two REQUIRED fields, are set. The other
      // four fields may stay null.
      checkRequiredFields();
      return new FenririxScanTargetDevice(this);
    }
  }
}
