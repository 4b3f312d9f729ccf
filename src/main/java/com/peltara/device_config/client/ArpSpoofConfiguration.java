/*
 * Wire protobuf message holding an optional Boolean flag (tag 1), a repeated ActionType enum list
 * (tag 2), a deprecated repeated string list (tag 3) and a repeated NetworkAddressPair list (tag
 * 4). Builder setters store each list after checkForNulls, and build() passes all four values to
 * the private constructor. That constructor delegates to the public one, where each list goes
 * through immutableCopyOf. The deprecated list still takes part in equals and hashCode, so two
 * configurations that differ only there are unequal.
 */
package com.peltara.device_config.client;

import com.peltara.mtp.policy.ActionType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.network.NetworkAddressPair;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ArpSpoofConfiguration extends Message {
  private static final long serialVersionUID = 0L;
  /**
   * No constructor applies the DEFAULT_ constants, so code reading an unset enabled sees null, not
   * this false.
   */
  public static final Boolean DEFAULT_ENABLED = false;
  public static final List<ActionType> DEFAULT_DETECTION_ACTIONS = Collections.emptyList();
  public static final List<String> DEFAULT_WHITELISTED_ADDRESSES = Collections.emptyList();
  public static final List<NetworkAddressPair> DEFAULT_WHITELISTED_ADDRESS_PAIRS = Collections.emptyList();
  
  @ProtoField(tag = 1, type = BOOL)
  public final Boolean enabled;
  
  @ProtoField(enumType = ActionType.class, tag = 2, type = ENUM, label = REPEATED)
  public final List<ActionType> detection_actions;
  
  @Deprecated
  @ProtoField(tag = 3, deprecated = true, type = STRING, label = REPEATED)
  public final List<String> whitelisted_addresses;
  
  @ProtoField(tag = 4, messageType = NetworkAddressPair.class, label = REPEATED)
  public final List<NetworkAddressPair> whitelisted_address_pairs;
  
  /**
   * Parameter order matches tag order, and the private constructor relies on that order when it
   * forwards the builder's fields.
   */
  public ArpSpoofConfiguration(Boolean enabled, List<ActionType> detection_actions, List<String> whitelisted_addresses, List<NetworkAddressPair> whitelisted_address_pairs) {
    this.enabled = enabled;
    this.detection_actions = immutableCopyOf(detection_actions);
    this.whitelisted_addresses = immutableCopyOf(whitelisted_addresses);
    this.whitelisted_address_pairs = immutableCopyOf(whitelisted_address_pairs);
  }
  
  private ArpSpoofConfiguration(Builder builder) {
    this(builder.enabled, builder.detection_actions, builder.whitelisted_addresses, builder.whitelisted_address_pairs);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArpSpoofConfiguration)) return false;
    ArpSpoofConfiguration o = (ArpSpoofConfiguration) other;
    return equals(enabled, o.enabled)
        && equals(detection_actions, o.detection_actions)
        && equals(whitelisted_addresses, o.whitelisted_addresses)
        && equals(whitelisted_address_pairs, o.whitelisted_address_pairs);
  }
  
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: enabled false (Boolean hash 1237) with all three lists null or empty, each adding
      // 1, gives 1237 * 37 + 1 = 45770, then 1693491, then 62659168.
      result = enabled != null ? enabled.hashCode() : 0;
      // A null list contributes 1, the same as an empty list under the List hashCode contract, so
      // null and empty lists hash alike.
      result = result * 37 + (detection_actions != null ? detection_actions.hashCode() : 1);
      result = result * 37 + (whitelisted_addresses != null ? whitelisted_addresses.hashCode() : 1);
      result = result * 37 + (whitelisted_address_pairs != null ? whitelisted_address_pairs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }
  
  public static final class Builder extends com.squareup.wire.Message.Builder<ArpSpoofConfiguration> {
    public Boolean enabled;
    
    public List<ActionType> detection_actions;
    
    public List<String> whitelisted_addresses;
    
    public List<NetworkAddressPair> whitelisted_address_pairs;
    
    public Builder() {
    }
    
    public Builder(ArpSpoofConfiguration message) {
      super(message);
      // A null message leaves all four builder fields null.
      if (message == null) return;
      this.enabled = message.enabled;
      this.detection_actions = copyOf(message.detection_actions);
      this.whitelisted_addresses = copyOf(message.whitelisted_addresses);
      this.whitelisted_address_pairs = copyOf(message.whitelisted_address_pairs);
    }
    
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    
    public Builder detection_actions(List<ActionType> detection_actions) {
      this.detection_actions = checkForNulls(detection_actions);
      return this;
    }
    
    /**
     * The deprecation marks the setter only. The value is still stored, and equals and hashCode
     * compare it like the other lists.
     */
    @Deprecated
    public Builder whitelisted_addresses(List<String> whitelisted_addresses) {
      this.whitelisted_addresses = checkForNulls(whitelisted_addresses);
      return this;
    }
    
    public Builder whitelisted_address_pairs(List<NetworkAddressPair> whitelisted_address_pairs) {
      this.whitelisted_address_pairs = checkForNulls(whitelisted_address_pairs);
      return this;
    }
    
    @Override
    public ArpSpoofConfiguration build() {
      return new ArpSpoofConfiguration(this);
    }
  }
}
