/*
 * Immutable Wire message with one optional boolean flag, enabled, at tag 1; the Builder gathers
 * it, and build hands it to the field constructor.
 */
package com.peltara.settings.events.device;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SystemAdvisorSettings extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Unset stays null in the message; this false default is not applied by the code here.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean enabled;

  public SystemAdvisorSettings(Boolean enabled) {
    this.enabled = enabled;
  }

  private SystemAdvisorSettings(Builder builder) {
    this(builder.enabled);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SystemAdvisorSettings)) return false;
    SystemAdvisorSettings o = (SystemAdvisorSettings) other;
    // Boolean values compare by value, so TRUE equals TRUE, but null equals only null.
    return equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    // Cached after the first non-zero result, which is 1231 for true and 1237 for false; null
    // yields 0 and is never cached.
    int result = hashCode;
    if (result == 0) {
      result = enabled != null ? enabled.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SystemAdvisorSettings> {

    public Boolean enabled;

    public Builder() {
    }

    public Builder(SystemAdvisorSettings message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public SystemAdvisorSettings build() {
      return new SystemAdvisorSettings(this);
    }
  }
}
