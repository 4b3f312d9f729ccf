/*
 * Holds one optional boolean flag as an immutable Wire message, set through the nested Builder and
 * read from the public final field.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Configuration for Google Cloud users
 */
public final class GoogleCloudUserConfiguration extends Message {

  /**
   * The constructor does not substitute this default, so an unset enabled stays null and readers
   * treat it as false.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  private static final long serialVersionUID = 0L;

  /**
   * Whether the user is a Google Cloud user or not
   */
  @ProtoField(tag = 1, type = Message.Datatype.BOOL)
  public final Boolean enabled;

  private GoogleCloudUserConfiguration(GoogleCloudUserConfiguration.Builder builder) {
    this(builder.enabled);
    setBuilder(builder);
  }

  public GoogleCloudUserConfiguration(Boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoogleCloudUserConfiguration)) return false;
    GoogleCloudUserConfiguration o = (GoogleCloudUserConfiguration) other;
    return equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field. enabled=true gives Boolean's 1231, which is
    // stored. A null flag gives 0, which counts as not yet computed, so it is worked out again on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = enabled != null ? enabled.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GoogleCloudUserConfiguration> {

    public Boolean enabled;

    public Builder() {
    }

    /**
     * A null message yields an empty builder; otherwise the flag is copied over alongside whatever
     * super(message) carries.
     */
    public Builder(GoogleCloudUserConfiguration message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
    }

    public GoogleCloudUserConfiguration.Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public GoogleCloudUserConfiguration build() {
      return new GoogleCloudUserConfiguration(this);
    }
  }
}
