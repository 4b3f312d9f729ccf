/*
 * Holds two optional boolean restriction flags as an immutable Wire message. The nested Builder
 * gathers them, and build() passes it to the private constructor, which stores both flags and
 * calls setBuilder. equals and hashCode compare and combine both flags.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Configuration that restricts the collection of some data values.
 */
public final class PrivacyControlsConfiguration extends Message {

  public static final Boolean DEFAULT_NO_COLLECT = false;
  /**
   * This default is bound to the no_collect default, so both are false, and editing
   * DEFAULT_NO_COLLECT would change this one too.
   */
  public static final Boolean DEFAULT_DISABLE_BINACQ = DEFAULT_NO_COLLECT;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean no_collect;

  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean disable_binacq;

  private PrivacyControlsConfiguration(PrivacyControlsConfiguration.Builder builder) {
    this(builder.no_collect, builder.disable_binacq);
    setBuilder(builder);
  }

  /**
   * Both flags are stored as given: null stays null, since the defaults are not substituted here.
   */
  public PrivacyControlsConfiguration(Boolean no_collect, Boolean disable_binacq) {
    this.no_collect = no_collect;
    this.disable_binacq = disable_binacq;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivacyControlsConfiguration)) return false;
    PrivacyControlsConfiguration o = (PrivacyControlsConfiguration) other;
    return equals(no_collect, o.no_collect)
      && equals(disable_binacq, o.disable_binacq);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For example, with no_collect=true (1231) and disable_binacq=false (1237), the result is
      // 1231*37 + 1237 = 46784, which is then cached. If both flags are null the result is 0,
      // which is not cached.
      result = no_collect != null ? no_collect.hashCode() : 0;
      result = result * 37 + (disable_binacq != null ? disable_binacq.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PrivacyControlsConfiguration> {

    public Boolean no_collect;

    public Boolean disable_binacq;

    public Builder() {
    }

    /**
     * A null message yields an empty builder; otherwise both flags are copied as they are, nulls
     * included.
     */
    public Builder(PrivacyControlsConfiguration message) {
      super(message);
      if (message == null) return;
      this.no_collect = message.no_collect;
      this.disable_binacq = message.disable_binacq;
    }

    public PrivacyControlsConfiguration.Builder no_collect(Boolean no_collect) {
      this.no_collect = no_collect;
      return this;
    }

    public PrivacyControlsConfiguration.Builder disable_binacq(Boolean disable_binacq) {
      this.disable_binacq = disable_binacq;
      return this;
    }

    @Override
    public PrivacyControlsConfiguration build() {
      return new PrivacyControlsConfiguration(this);
    }
  }
}
