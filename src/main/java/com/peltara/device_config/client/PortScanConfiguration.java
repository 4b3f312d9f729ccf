/*
 * Holds an enabled flag and a repeated list of ActionType values for detection as an immutable
 * Wire message. build() hands the nested Builder to the private constructor, which stores the
 * flag, keeps an immutable copy of the action list and calls setBuilder. equals and hashCode both
 * cover the two fields.
 */
package com.peltara.device_config.client;

import com.peltara.mtp.policy.ActionType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PortScanConfiguration extends Message {

  /**
   * Defaults are not applied by the constructor: an unset flag stays null and readers treat it as
   * false, and an unset list as empty.
   */
  public static final Boolean DEFAULT_ENABLED = false;
  public static final List<ActionType> DEFAULT_DETECTION_ACTIONS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean enabled;

  /**
   * Each element is one ActionType enum value; order and duplicates are kept as given.
   */
  @ProtoField(tag = 2, type = Message.Datatype.ENUM, label = Message.Label.REPEATED, enumType = ActionType.class)
  public final List<ActionType> detection_actions;

  private PortScanConfiguration(PortScanConfiguration.Builder builder) {
    this(builder.enabled, builder.detection_actions);
    setBuilder(builder);
  }

  public PortScanConfiguration(Boolean enabled, List<ActionType> detection_actions) {
    this.enabled = enabled;
    this.detection_actions = immutableCopyOf(detection_actions);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PortScanConfiguration)) return false;
    PortScanConfiguration o = (PortScanConfiguration) other;
    return equals(enabled, o.enabled)
      && equals(detection_actions, o.detection_actions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = enabled != null ? enabled.hashCode() : 0;
      // With enabled=false, Boolean's 1237 becomes 1237*37 plus the list's hash. A null list adds
      // 1, so it hashes like an empty list, giving 45770.
      result = result * 37 + (detection_actions != null ? detection_actions.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PortScanConfiguration> {

    public Boolean enabled;

    public List<ActionType> detection_actions;

    public Builder() {
    }

    public Builder(PortScanConfiguration message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
      // The action list is copied so that edits made through this builder leave the source message
      // unchanged.
      this.detection_actions = copyOf(message.detection_actions);
    }

    public PortScanConfiguration.Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public PortScanConfiguration.Builder detection_actions(List<ActionType> detection_actions) {
      // A list holding a null ActionType is refused here by checkForNulls.
      this.detection_actions = checkForNulls(detection_actions);
      return this;
    }

    @Override
    public PortScanConfiguration build() {
      return new PortScanConfiguration(this);
    }
  }
}
