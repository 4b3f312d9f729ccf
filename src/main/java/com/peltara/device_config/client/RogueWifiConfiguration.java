/*
 * Defines an immutable Wire protobuf message with an enabled flag and three repeated string lists
 * for BSSID, SSID and hostname prefixes. A Builder gathers values through chained setters, and
 * build() hands itself to a private constructor that reuses the public one and then passes the
 * builder to the Message base. equals compares all four fields, and hashCode is computed once and
 * cached in the inherited hashCode field.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RogueWifiConfiguration extends Message {

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLED = false;
  /**
   * Each repeated field defaults to an empty list, and enabled defaults to false.
   */
  public static final List<String> DEFAULT_BSSID_PREFIXES = Collections.emptyList();
  public static final List<String> DEFAULT_SSID_PREFIXES = Collections.emptyList();
  public static final List<String> DEFAULT_HOSTNAME_PREFIXES = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean enabled;

  @ProtoField(label = Label.REPEATED, tag = 2, type = Datatype.STRING)
  public final List<String> bssid_prefixes;

  @ProtoField(label = Label.REPEATED, tag = 3, type = Datatype.STRING)
  public final List<String> ssid_prefixes;

  @ProtoField(label = Label.REPEATED, tag = 4, type = Datatype.STRING)
  public final List<String> hostname_prefixes;

  public RogueWifiConfiguration(Boolean enabled, List<String> bssid_prefixes,
      List<String> ssid_prefixes, List<String> hostname_prefixes) {
    this.enabled = enabled;
    this.bssid_prefixes = immutableCopyOf(bssid_prefixes);
    this.ssid_prefixes = immutableCopyOf(ssid_prefixes);
    this.hostname_prefixes = immutableCopyOf(hostname_prefixes);
  }

  private RogueWifiConfiguration(Builder builder) {
    this(builder.enabled, builder.bssid_prefixes, builder.ssid_prefixes, builder.hostname_prefixes);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RogueWifiConfiguration)) return false;
    RogueWifiConfiguration o = (RogueWifiConfiguration) other;
    // Fields are compared in declaration order, and the first mismatch ends the comparison.
    return equals(enabled, o.enabled)
        && equals(bssid_prefixes, o.bssid_prefixes)
        && equals(ssid_prefixes, o.ssid_prefixes)
        && equals(hostname_prefixes, o.hostname_prefixes);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed yet, so it is worked out once and written
    // back.
    int result = hashCode;
    if (result == 0) {
      result = enabled != null ? enabled.hashCode() : 0;
      // Null lists count as 1 and a null Boolean as 0. Example: enabled false with all three lists
      // null gives 1237, then 45770, 1693491 and 62659168.
      result = result * 37 + (bssid_prefixes != null ? bssid_prefixes.hashCode() : 1);
      result = result * 37 + (ssid_prefixes != null ? ssid_prefixes.hashCode() : 1);
      result = result * 37 + (hostname_prefixes != null ? hostname_prefixes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<RogueWifiConfiguration> {

    public Boolean enabled;
    public List<String> bssid_prefixes;
    public List<String> ssid_prefixes;
    public List<String> hostname_prefixes;

    public Builder() {
      super();
    }

    public Builder(RogueWifiConfiguration message) {
      super(message);
      // With a null message the builder stays empty, with every field null.
      if (message == null) return;
      this.enabled = message.enabled;
      this.bssid_prefixes = copyOf(message.bssid_prefixes);
      this.ssid_prefixes = copyOf(message.ssid_prefixes);
      this.hostname_prefixes = copyOf(message.hostname_prefixes);
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * The list goes through checkForNulls before it is kept, and the other two list setters work
     * the same way.
     */
    public Builder bssid_prefixes(List<String> bssid_prefixes) {
      this.bssid_prefixes = checkForNulls(bssid_prefixes);
      return this;
    }

    public Builder ssid_prefixes(List<String> ssid_prefixes) {
      this.ssid_prefixes = checkForNulls(ssid_prefixes);
      return this;
    }

    public Builder hostname_prefixes(List<String> hostname_prefixes) {
      this.hostname_prefixes = checkForNulls(hostname_prefixes);
      return this;
    }

    @Override
    public RogueWifiConfiguration build() {
      return new RogueWifiConfiguration(this);
    }
  }
}
