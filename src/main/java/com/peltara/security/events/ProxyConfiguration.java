/*
 * Holds a proxy's address, port and optional protocol string as a Wire protobuf message. It is
 * built directly or through Builder, whose build() requires address and port before the private
 * constructor delegates to the public one. All three fields are final, and equality and the cached
 * hash cover each of them.
 */
package com.peltara.security.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProxyConfiguration extends Message
{
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ADDRESS = "";
  /**
   * This default is never applied: an unset port stays null. build() rejects an unset port because
   * the field is required, so only the public constructor can produce a null port.
   */
  public static final Integer DEFAULT_PORT = Integer.valueOf(0);
  public static final String DEFAULT_PROTOCOL = "";

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.STRING, tag=1)
  public final String address;

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.INT32, tag=2)
  public final Integer port;

  @ProtoField(type=Message.Datatype.STRING, tag=3)
  public final String protocol;

  public ProxyConfiguration(String address, Integer port, String protocol)
  {
    this.address = address;
    this.port = port;
    this.protocol = protocol;
  }

  private ProxyConfiguration(Builder builder)
  {
    this(builder.address, builder.port, builder.protocol);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this) return true;
    if (!(other instanceof ProxyConfiguration)) { return false; }
    ProxyConfiguration otherConfiguration = (ProxyConfiguration)other;
    return (equals(this.address, otherConfiguration.address)) && (equals(this.port, otherConfiguration.port)) && (equals(this.protocol, otherConfiguration.protocol));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    // Worked example: address null, port 8080 and protocol null give (0·37+8080)·37+0 = 298960.
    // With all three null the result is 0, which is never cached, so it is recomputed on each
    // call.
    if (result == 0) {
      result = this.address != null ? this.address.hashCode() : 0;
      result = result * 37 + (this.port != null ? this.port.hashCode() : 0);
      result = result * 37 + (this.protocol != null ? this.protocol.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProxyConfiguration>
  {
    public String address;
    public Integer port;
    public String protocol;

    public Builder()
    {
    }

    public Builder(ProxyConfiguration message)
    {
      super(message);
      if (message == null) return;
      this.address = message.address;
      this.port = message.port;
      this.protocol = message.protocol;
    }

    public Builder address(String address)
    {
      this.address = address;
      return this;
    }

    public Builder port(Integer port)
    {
      this.port = port;
      return this;
    }

    public Builder protocol(String protocol)
    {
      this.protocol = protocol;
      return this;
    }

    public ProxyConfiguration build()
    {
      checkRequiredFields();
      return new ProxyConfiguration(this);
    }
  }
}
