/*
 * Holds one optional on/off flag under tag 1 as an immutable Wire protocol buffer message. It is
 * made either through the public constructor or through the nested Builder, whose build() goes
 * through the private constructor and then setBuilder.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SystemSecurityConfiguration extends Message
{
  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLED = Boolean.valueOf(true);

  @ProtoField(tag=1, type=Message.Datatype.BOOL)
  public final Boolean enabled;

  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof SystemSecurityConfiguration)) return false;
    SystemSecurityConfiguration o = (SystemSecurityConfiguration)obj;
    return equals(this.enabled, o.enabled);
  }

  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A null
    // flag hashes to 0, so it is recomputed on every call, while true gives Boolean's 1231.
    int result = this.hashCode;
    if (result == 0) {
      result = this.enabled != null ? this.enabled.hashCode() : 0;
      this.hashCode = result;
    }
    return result;
  }

  public SystemSecurityConfiguration(Boolean enabled)
  {
    this.enabled = enabled;
  }

  private SystemSecurityConfiguration(Builder builder) {
    this(builder.enabled);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<SystemSecurityConfiguration>
  {
    public Boolean enabled;

    public Builder enabled(Boolean enabled)
    {
      this.enabled = enabled;
      return this;
    }

    public Builder()
    {
    }

    public Builder(SystemSecurityConfiguration message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
    }

    public SystemSecurityConfiguration build() {
      return new SystemSecurityConfiguration(this);
    }
  }
}
