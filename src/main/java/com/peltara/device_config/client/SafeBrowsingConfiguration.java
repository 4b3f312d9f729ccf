/*
 * Defines an immutable Wire protobuf message with flags for enabled, enforced and per-app VPN
 * deconfliction, an Authority enum, two domain lists, repeated operating modes and a repeated list
 * of nested Classification messages. Each Classification groups numeric categories, a reporting
 * reason, a device response, a policy id and its own domains. Both message types are built the
 * same way: a Builder gathers values, and build() passes it to a private constructor that forwards
 * to the public one and then hands the builder to the Message base. equals compares every field,
 * and hashCode is computed once and cached.
 */
package com.peltara.device_config.client;

import com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SafeBrowsingConfiguration extends Message {

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLED = false;
  public static final List<Classification> DEFAULT_CLASSIFICATIONS = Collections.emptyList();
  public static final List<String> DEFAULT_WHITELISTED_DOMAINS = Collections.emptyList();
  /**
   * The defaults are chained, so enforced and per_app_vpn_deconfliction both default to the same
   * false as enabled, and changing DEFAULT_ENABLED changes all three.
   */
  public static final Boolean DEFAULT_ENFORCED = DEFAULT_ENABLED;
  /**
   * Authority defaults to DEFAULT, the constant numbered 0.
   */
  public static final Authority DEFAULT_AUTHORITY = Authority.DEFAULT;
  public static final List<String> DEFAULT_SKIPLISTED_DOMAINS = Collections.emptyList();
  public static final Boolean DEFAULT_PER_APP_VPN_DECONFLICTION = DEFAULT_ENFORCED;
  public static final List<PCPOperatingMode> DEFAULT_OPERATING_MODES = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean enabled;

  /**
   * messageType tells Wire which class to decode each entry of this repeated field into.
   */
  @ProtoField(label = Label.REPEATED, messageType = Classification.class, tag = 2)
  public final List<Classification> classifications;

  @ProtoField(label = Label.REPEATED, tag = 3, type = Datatype.STRING)
  public final List<String> whitelisted_domains;

  @ProtoField(tag = 4, type = Datatype.BOOL)
  public final Boolean enforced;

  /**
   * Enum fields go on the wire as the number returned by getValue, not as the constant's ordinal
   * or name.
   */
  @ProtoField(tag = 6, type = Datatype.ENUM)
  public final Authority authority;

  @ProtoField(label = Label.REPEATED, tag = 7, type = Datatype.STRING)
  public final List<String> skiplisted_domains;

  @ProtoField(tag = 8, type = Datatype.BOOL)
  public final Boolean per_app_vpn_deconfliction;

  /**
   * enumType names the enum that each repeated number is read back into.
   */
  @ProtoField(tag = 10, type = Datatype.ENUM, label = Label.REPEATED,
      enumType = PCPOperatingMode.class)
  public final List<PCPOperatingMode> operating_modes;

  public SafeBrowsingConfiguration(Boolean enabled, List<Classification> classifications,
      List<String> whitelisted_domains, Boolean enforced, Authority authority,
      List<String> skiplisted_domains, Boolean per_app_vpn_deconfliction,
      List<PCPOperatingMode> operating_modes) {
    this.enabled = enabled;
    // Every list field passes through immutableCopyOf, while the scalar and enum fields are
    // assigned as given.
    this.classifications = immutableCopyOf(classifications);
    this.whitelisted_domains = immutableCopyOf(whitelisted_domains);
    this.enforced = enforced;
    this.authority = authority;
    this.skiplisted_domains = immutableCopyOf(skiplisted_domains);
    this.per_app_vpn_deconfliction = per_app_vpn_deconfliction;
    this.operating_modes = immutableCopyOf(operating_modes);
  }

  private SafeBrowsingConfiguration(Builder builder) {
    this(builder.enabled, builder.classifications, builder.whitelisted_domains, builder.enforced,
        builder.authority, builder.skiplisted_domains, builder.per_app_vpn_deconfliction,
        builder.operating_modes);
    // setBuilder can only run after this(...) has filled the final fields, because Java requires
    // the constructor call to come first.
    setBuilder(builder);
  }

  /**
   * Each constant's number is what travels on the wire, so reordering the constants leaves
   * encoding unchanged, but renumbering one breaks data already encoded.
   */
  public enum Authority implements ProtoEnum {
    DEFAULT(0),
    LOOKOUT(1),
    ZVELO(2);

    private final int value;

    Authority(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafeBrowsingConfiguration)) return false;
    SafeBrowsingConfiguration o = (SafeBrowsingConfiguration) other;
    // The chain stops at the first field that differs, checking fields in declaration order.
    return equals(enabled, o.enabled)
        && equals(classifications, o.classifications)
        && equals(whitelisted_domains, o.whitelisted_domains)
        && equals(enforced, o.enforced)
        && equals(authority, o.authority)
        && equals(skiplisted_domains, o.skiplisted_domains)
        && equals(per_app_vpn_deconfliction, o.per_app_vpn_deconfliction)
        && equals(operating_modes, o.operating_modes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Scalars and enums add 0 when null and lists add 1. Example: enabled true with everything
      // else null gives 1231, then 1231 * 37 + 1 = 45548, then 45548 * 37 + 1 = 1685277.
      result = enabled != null ? enabled.hashCode() : 0;
      result = result * 37 + (classifications != null ? classifications.hashCode() : 1);
      result = result * 37 + (whitelisted_domains != null ? whitelisted_domains.hashCode() : 1);
      result = result * 37 + (enforced != null ? enforced.hashCode() : 0);
      // An enum's hashCode is Object's identity hash, so this value can differ between runs even
      // for equal messages.
      result = result * 37 + (authority != null ? authority.hashCode() : 0);
      result = result * 37 + (skiplisted_domains != null ? skiplisted_domains.hashCode() : 1);
      result = result * 37 + (per_app_vpn_deconfliction != null ? per_app_vpn_deconfliction.hashCode() : 0);
      result = result * 37 + (operating_modes != null ? operating_modes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Its public fields can be set directly or through the chained setters, and scalar or enum
   * fields left null stay null in the built message.
   */
  public static final class Builder extends Message.Builder<SafeBrowsingConfiguration> {

    public Boolean enabled;
    public List<Classification> classifications;
    public List<String> whitelisted_domains;
    public Boolean enforced;
    public Authority authority;
    public List<String> skiplisted_domains;
    public Boolean per_app_vpn_deconfliction;
    /**
     * The SafeBrowsing operating modes
     */
    public List<PCPOperatingMode> operating_modes;

    public Builder() {
      super();
    }

    public Builder(SafeBrowsingConfiguration message) {
      super(message);
      // A null message leaves the builder empty.
      if (message == null) return;
      this.enabled = message.enabled;
      this.classifications = copyOf(message.classifications);
      this.whitelisted_domains = copyOf(message.whitelisted_domains);
      this.enforced = message.enforced;
      this.authority = message.authority;
      this.skiplisted_domains = copyOf(message.skiplisted_domains);
      this.per_app_vpn_deconfliction = message.per_app_vpn_deconfliction;
      // Lists come over through copyOf and the other fields by direct assignment, so all eight
      // fields are carried across.
      this.operating_modes = copyOf(message.operating_modes);
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * Like the other list setters, this passes the list through checkForNulls before storing it.
     */
    public Builder classifications(List<Classification> classifications) {
      this.classifications = checkForNulls(classifications);
      return this;
    }

    public Builder whitelisted_domains(List<String> whitelisted_domains) {
      this.whitelisted_domains = checkForNulls(whitelisted_domains);
      return this;
    }

    public Builder enforced(Boolean enforced) {
      this.enforced = enforced;
      return this;
    }

    public Builder authority(Authority authority) {
      this.authority = authority;
      return this;
    }

    public Builder skiplisted_domains(List<String> skiplisted_domains) {
      this.skiplisted_domains = checkForNulls(skiplisted_domains);
      return this;
    }

    public Builder per_app_vpn_deconfliction(Boolean per_app_vpn_deconfliction) {
      this.per_app_vpn_deconfliction = per_app_vpn_deconfliction;
      return this;
    }

    public Builder operating_modes(List<PCPOperatingMode> operating_modes) {
      this.operating_modes = checkForNulls(operating_modes);
      return this;
    }

    @Override
    public SafeBrowsingConfiguration build() {
      return new SafeBrowsingConfiguration(this);
    }
  }

  /**
   * This nested message is encoded as the entries of the outer message's repeated field 2.
   */
  public static final class Classification extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<Long> DEFAULT_CATEGORIES = Collections.emptyList();
    /**
     * The nested defaults are no categories or domains, reason OBJECTIONABLE_CONTENT, response
     * NONE and an empty policy id.
     */
    public static final URLReportingReason DEFAULT_REASON =
        URLReportingReason.OBJECTIONABLE_CONTENT;
    public static final URLDeviceResponse DEFAULT_RESPONSE = URLDeviceResponse.NONE;
    public static final String DEFAULT_POLICY_GUID = "";
    public static final List<String> DEFAULT_DOMAINS = Collections.emptyList();

    @ProtoField(label = Label.REPEATED, tag = 1, type = Datatype.INT64)
    public final List<Long> categories;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final URLReportingReason reason;

    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final URLDeviceResponse response;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String policy_guid;

    @ProtoField(label = Label.REPEATED, tag = 5, type = Datatype.STRING)
    public final List<String> domains;

    public Classification(List<Long> categories, URLReportingReason reason,
        URLDeviceResponse response, String policy_guid, List<String> domains) {
      this.categories = immutableCopyOf(categories);
      this.reason = reason;
      this.response = response;
      this.policy_guid = policy_guid;
      this.domains = immutableCopyOf(domains);
    }

    private Classification(Builder builder) {
      this(builder.categories, builder.reason, builder.response, builder.policy_guid,
          builder.domains);
      setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Classification)) return false;
      Classification o = (Classification) other;
      return equals(categories, o.categories)
          && equals(reason, o.reason)
          && equals(response, o.response)
          && equals(policy_guid, o.policy_guid)
          && equals(domains, o.domains);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // This follows the outer hash's pattern, with lists counting 1 when null and other fields
        // 0. For example, categories null and reason null give 1 * 37 + 0 = 37.
        result = categories != null ? categories.hashCode() : 1;
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        result = result * 37 + (response != null ? response.hashCode() : 0);
        result = result * 37 + (policy_guid != null ? policy_guid.hashCode() : 0);
        result = result * 37 + (domains != null ? domains.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    /**
     * Each setter returns this so calls can chain, and every build() call makes a new
     * Classification from the current field values.
     */
    public static final class Builder extends Message.Builder<Classification> {

      public List<Long> categories;
      public URLReportingReason reason;
      public URLDeviceResponse response;
      public String policy_guid;
      public List<String> domains;

      public Builder() {
        super();
      }

      public Builder(Classification message) {
        super(message);
        // With a null message the builder is left empty.
        if (message == null) return;
        this.categories = copyOf(message.categories);
        this.reason = message.reason;
        this.response = message.response;
        this.policy_guid = message.policy_guid;
        this.domains = copyOf(message.domains);
      }

      public Builder categories(List<Long> categories) {
        this.categories = checkForNulls(categories);
        return this;
      }

      public Builder reason(URLReportingReason reason) {
        this.reason = reason;
        return this;
      }

      public Builder response(URLDeviceResponse response) {
        this.response = response;
        return this;
      }

      public Builder policy_guid(String policy_guid) {
        this.policy_guid = policy_guid;
        return this;
      }

      public Builder domains(List<String> domains) {
        this.domains = checkForNulls(domains);
        return this;
      }

      @Override
      public Classification build() {
        return new Classification(this);
      }
    }
  }
}
