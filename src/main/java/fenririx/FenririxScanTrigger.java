package fenririx;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import policy.PolicyChange;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.FLOAT;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * FenririxScanTrigger is a request to fetch all target devices matching certain criteria
 *   in order to generate a set of FenririxScanTargetDevice.
 */
public final class FenririxScanTrigger extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EVENT_ID = "";
  /**
   * A zero limit means no new devices. The constructor does not apply it, so a consumer must read
   * a null limit as 0.
   */
  public static final Float DEFAULT_NEW_ANDROID_DEVICE_LIMIT = 0.0F;
  public static final Float DEFAULT_NEW_IOS_DEVICE_LIMIT = 0.0F;
  public static final String DEFAULT_OVERRIDE_KEY = "";
  /**
   * These false defaults are not applied either. Unset flags stay null, and equals treats null and
   * false as different.
   */
  public static final Boolean DEFAULT_TRIGGERED_BY_POLICY_CHANGE = false;
  public static final Boolean DEFAULT_TRIGGERED_BY_AGENT_RELEASE = false;

  /**
   * @param event_id the ID of the event that triggered this fenririx scan.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String event_id;

  /**
   * @param new_android_device_limit a percentage between 0-1, which represents the maximum percentage of new devices
   *                                 which should receive a FenririxScanTargetDevice.
   *                                 If not sent, the percentage defaults to 0.
   */
  @ProtoField(tag = 2, type = FLOAT)
  public final Float new_android_device_limit;

  /**
   * @param new_ios_device_limit a percentage between 0-1, which represents the maximum percentage of new devices
   *                             which should receive a FenririxScanTargetDevice.
   *                             If not sent, the percentage defaults to 0.
   */
  @ProtoField(tag = 3, type = FLOAT)
  public final Float new_ios_device_limit;

  @ProtoField(tag = 4, type = STRING)
  public final String override_key;

  /**
   * @param triggered_by_policy_change boolean value for triggered by Policy Change.
   */
  @ProtoField(tag = 5, type = BOOL)
  public final Boolean triggered_by_policy_change;

  /**
   * @param policy_change identifies the policy rule that was updated.
   */
  @ProtoField(tag = 6)
  public final PolicyChange policy_change;

  /**
   * @param triggered_by_agent_release boolean value indicating if the trigger was initiated by an agent update.
   */
  @ProtoField(tag = 7, type = BOOL)
  public final Boolean triggered_by_agent_release;

  /**
   * @param agent_release identifies the actual agent released info (if the release was an agent release).
   */
  @ProtoField(tag = 8)
  public final AgentLatestRelease agent_release;

  /**
   * setBuilder can only follow this(...), which must come first. It carries the builder's unknown
   * fields over.
   */
  private FenririxScanTrigger(Builder builder) {
    this(
        builder.event_id,
        builder.new_android_device_limit,
        builder.new_ios_device_limit,
        builder.override_key,
        builder.triggered_by_policy_change,
        builder.policy_change,
        builder.triggered_by_agent_release,
        builder.agent_release);
    setBuilder(builder);
  }

  /**
   * @param event_id                   the ID of the event that triggered this fenririx scan.
   * @param new_android_device_limit   a percentage between 0-1, which represents the maximum percentage of new
   *                                   devices which should receive a FenririxScanTargetDevice.
   *                                   If not sent, the percentage defaults to 0.
   * @param new_ios_device_limit       a percentage between 0-1, which represents the maximum percentage of new
   *                                   devices which should receive a FenririxScanTargetDevice.
   *                                   If not sent, the percentage defaults to 0.
   * @param triggered_by_policy_change boolean value for triggered by Policy Change.
   * @param policy_change              identifies the policy rule that was updated.
   * @param triggered_by_agent_release boolean value indicating if the trigger was initiated by an agent update.
   * @param agent_release              identifies the actual agent released info
   *                                   (if the release was an agent release).
   */
  public FenririxScanTrigger(String event_id, Float new_android_device_limit, Float new_ios_device_limit,
      String override_key, Boolean triggered_by_policy_change, PolicyChange policy_change,
      Boolean triggered_by_agent_release, AgentLatestRelease agent_release) {
    this.event_id = event_id;
    // The 0-1 range is not checked here, so 1.5 or -0.2 are stored as given. As a worked case,
    // 0.25 with 400 new Android devices allows at most 100.
    this.new_android_device_limit = new_android_device_limit;
    this.new_ios_device_limit = new_ios_device_limit;
    this.override_key = override_key;
    // Nothing ties a flag to its companion message. triggered_by_policy_change may be true with
    // policy_change null, and both trigger kinds may be set at once.
    this.triggered_by_policy_change = triggered_by_policy_change;
    this.policy_change = policy_change;
    this.triggered_by_agent_release = triggered_by_agent_release;
    this.agent_release = agent_release;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FenririxScanTrigger)) return false;
    FenririxScanTrigger o = (FenririxScanTrigger) other;
    // Floats compare through Float.equals. NaN equals NaN, but 0.0F and -0.0F differ, so two zero
    // limits can still make the messages unequal.
    return equals(event_id, o.event_id)
        && equals(new_android_device_limit, o.new_android_device_limit)
        && equals(new_ios_device_limit, o.new_ios_device_limit)
        && equals(override_key, o.override_key)
        && equals(triggered_by_policy_change, o.triggered_by_policy_change)
        && equals(policy_change, o.policy_change)
        && equals(triggered_by_agent_release, o.triggered_by_agent_release)
        && equals(agent_release, o.agent_release);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means not yet computed, so a message whose hash is really 0 is recomputed on
    // every call.
    if (result == 0) {
      result = event_id != null ? event_id.hashCode() : 0;
      // Float.hashCode uses the same bit pattern as Float.equals, so it stays consistent for -0.0F
      // and NaN.
      result = result * 37 + (new_android_device_limit != null ? new_android_device_limit.hashCode() : 0);
      result = result * 37 + (new_ios_device_limit != null ? new_ios_device_limit.hashCode() : 0);
      result = result * 37 + (override_key != null ? override_key.hashCode() : 0);
      // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0. An unset flag
      // and false therefore hash differently.
      result = result * 37 + (triggered_by_policy_change != null ? triggered_by_policy_change.hashCode() : 0);
      // Nested messages contribute their own hashCode. The fold order matches equals, field by
      // field.
      result = result * 37 + (policy_change != null ? policy_change.hashCode() : 0);
      result = result * 37 + (triggered_by_agent_release != null ? triggered_by_agent_release.hashCode() : 0);
      result = result * 37 + (agent_release != null ? agent_release.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<FenririxScanTrigger> {

    public String event_id;
    public Float new_android_device_limit;
    public Float new_ios_device_limit;
    public String override_key;
    public Boolean triggered_by_policy_change;
    public PolicyChange policy_change;
    public Boolean triggered_by_agent_release;
    public AgentLatestRelease agent_release;

    public Builder() {
    }

    public Builder(FenririxScanTrigger message) {
      super(message);
      if (message == null) return;
      this.event_id = message.event_id;
      this.new_android_device_limit = message.new_android_device_limit;
      this.new_ios_device_limit = message.new_ios_device_limit;
      this.override_key = message.override_key;
      this.triggered_by_policy_change = message.triggered_by_policy_change;
      // policy_change and agent_release are shared with the source message rather than rebuilt.
      this.policy_change = message.policy_change;
      this.triggered_by_agent_release = message.triggered_by_agent_release;
      this.agent_release = message.agent_release;
    }

    /**
     * @param event_id the ID of the event that triggered this fenririx scan.
     */
    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    /**
     * @param new_android_device_limit a percentage between 0-1, which represents the maximum percentage of new devices
     *                                 which should receive a FenririxScanTargetDevice.
     *                                 If not sent, the percentage defaults to 0.
     */
    public Builder new_android_device_limit(Float new_android_device_limit) {
      this.new_android_device_limit = new_android_device_limit;
      return this;
    }

    /**
     * @param new_ios_device_limit a percentage between 0-1, which represents the maximum percentage of new devices
     *                             which should receive a FenririxScanTargetDevice.
     *                             If not sent, the percentage defaults to 0.
     */
    public Builder new_ios_device_limit(Float new_ios_device_limit) {
      this.new_ios_device_limit = new_ios_device_limit;
      return this;
    }

    public Builder override_key(String override_key) {
      this.override_key = override_key;
      return this;
    }

    /**
     * @param triggered_by_policy_change boolean value for triggered by Policy Change.
     */
    public Builder triggered_by_policy_change(Boolean triggered_by_policy_change) {
      this.triggered_by_policy_change = triggered_by_policy_change;
      return this;
    }

    /**
     * @param policy_change identifies the policy rule that was updated.
     */
    public Builder policy_change(PolicyChange policy_change) {
      this.policy_change = policy_change;
      return this;
    }

    /**
     * @param triggered_by_agent_release boolean value indicating if the trigger was initiated by an agent update.
     */
    public Builder triggered_by_agent_release(Boolean triggered_by_agent_release) {
      this.triggered_by_agent_release = triggered_by_agent_release;
      return this;
    }

    /**
     * @param agent_release identifies the actual agent released info (if the release was an agent release).
     */
    public Builder agent_release(AgentLatestRelease agent_release) {
      this.agent_release = agent_release;
      return this;
    }

    @Override
    public FenririxScanTrigger build() {
      // Only event_id is REQUIRED. build() fails without it, while every other field may be null.
      checkRequiredFields();
      return new FenririxScanTrigger(this);
    }
  }
}
