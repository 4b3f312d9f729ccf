/*
 * Configures quarantine as an immutable Wire message made of an enabled flag, a repeated list of
 * nested QuarantineDomain messages and a flag for resetting that list. QuarantineDomain is itself
 * a message of two strings with its own Builder, so domains are built first and then handed to the
 * outer builder's list setter. Each build() passes its builder to a private constructor, which
 * stores the fields and calls setBuilder. equals and hashCode cover every field at both levels.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Configures quarantine behavior
 */
public final class QuarantineConfiguration extends Message {

  public static final Boolean DEFAULT_ENABLED = false;
  public static final List<QuarantineDomain> DEFAULT_QUARANTINE_SELECTIVE_DOMAINS = Collections.emptyList();
  /**
   * This default is bound to DEFAULT_ENABLED, so both are false, and editing one changes the
   * other.
   */
  public static final Boolean DEFAULT_RESET_QUARANTINE_SELECTIVE_DOMAINS = DEFAULT_ENABLED;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean enabled;

  /**
   * Repeated message field: each element is a whole QuarantineDomain, encoded by the class named
   * in messageType, and the list order is kept.
   */
  @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = QuarantineDomain.class)
  public final List<QuarantineDomain> quarantine_selective_domains;

  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean reset_quarantine_selective_domains;

  private QuarantineConfiguration(QuarantineConfiguration.Builder builder) {
    this(builder.enabled, builder.quarantine_selective_domains, builder.reset_quarantine_selective_domains);
    setBuilder(builder);
  }

  public QuarantineConfiguration(Boolean enabled, List<QuarantineDomain> quarantine_selective_domains, Boolean reset_quarantine_selective_domains) {
    this.enabled = enabled;
    // The domain list is held as an immutable copy, so the caller's or builder's list can change
    // later without affecting this message.
    this.quarantine_selective_domains = immutableCopyOf(quarantine_selective_domains);
    this.reset_quarantine_selective_domains = reset_quarantine_selective_domains;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuarantineConfiguration)) return false;
    QuarantineConfiguration o = (QuarantineConfiguration) other;
    return equals(enabled, o.enabled)
      && equals(quarantine_selective_domains, o.quarantine_selective_domains)
      && equals(reset_quarantine_selective_domains, o.reset_quarantine_selective_domains);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = enabled != null ? enabled.hashCode() : 0;
      // A null domain list adds 1, matching an empty list's hash, while the two flags add 0 when
      // null. For example, enabled=true with an empty list and a null reset flag gives
      // (1231*37+1)*37+0 = 1685276.
      result = result * 37 + (quarantine_selective_domains != null ? quarantine_selective_domains.hashCode() : 1);
      result = result * 37 + (reset_quarantine_selective_domains != null ? reset_quarantine_selective_domains.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * One domain entry made of a value string and a description string, nested here because the
   * outer message's repeated field holds these.
   */
  public static final class QuarantineDomain extends Message {

    public static final String DEFAULT_VALUE = "";
    public static final String DEFAULT_DESCRIPTION = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String value;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String description;

    /**
     * The private constructor used by build(): it fills both fields and then calls setBuilder to
     * bring over the builder's extra data.
     */
    private QuarantineDomain(QuarantineConfiguration.QuarantineDomain.Builder builder) {
      this(builder.value, builder.description);
      setBuilder(builder);
    }

    public QuarantineDomain(String value, String description) {
      this.value = value;
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuarantineDomain)) return false;
      QuarantineDomain o = (QuarantineDomain) other;
      return equals(value, o.value)
        && equals(description, o.description);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // For example, value "a" (hash 97) with a null description gives 97*37+0 = 3589, which is
        // then cached.
        result = value != null ? value.hashCode() : 0;
        result = result * 37 + (description != null ? description.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<QuarantineDomain> {

      public String value;

      public String description;

      public Builder() {
      }

      /**
       * A null message yields an empty builder; otherwise both strings are copied over.
       */
      public Builder(QuarantineDomain message) {
        super(message);
        if (message == null) return;
        this.value = message.value;
        this.description = message.description;
      }

      public QuarantineConfiguration.QuarantineDomain.Builder value(String value) {
        this.value = value;
        return this;
      }

      public QuarantineConfiguration.QuarantineDomain.Builder description(String description) {
        this.description = description;
        return this;
      }

      @Override
      public QuarantineDomain build() {
        return new QuarantineDomain(this);
      }
    }
  }

  public static final class Builder extends Message.Builder<QuarantineConfiguration> {

    public Boolean enabled;

    public List<QuarantineDomain> quarantine_selective_domains;

    public Boolean reset_quarantine_selective_domains;

    public Builder() {
    }

    /**
     * A null message yields an empty builder; otherwise the list is copied so that changes made
     * here leave the source message as it was.
     */
    public Builder(QuarantineConfiguration message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
      this.quarantine_selective_domains = copyOf(message.quarantine_selective_domains);
      this.reset_quarantine_selective_domains = message.reset_quarantine_selective_domains;
    }

    public QuarantineConfiguration.Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public QuarantineConfiguration.Builder quarantine_selective_domains(List<QuarantineDomain> quarantine_selective_domains) {
      // checkForNulls refuses a list that contains a null domain, so the error appears at this
      // setter rather than later.
      this.quarantine_selective_domains = checkForNulls(quarantine_selective_domains);
      return this;
    }

    public QuarantineConfiguration.Builder reset_quarantine_selective_domains(Boolean reset_quarantine_selective_domains) {
      this.reset_quarantine_selective_domains = reset_quarantine_selective_domains;
      return this;
    }

    @Override
    public QuarantineConfiguration build() {
      return new QuarantineConfiguration(this);
    }
  }
}
