/*
 * Defines an immutable Wire protobuf reply for unlinking one device, carrying two required fields,
 * found and status. The Builder's build() throws unless both are set, while the public constructor
 * accepts either as null.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UnlinkMdmDeviceResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_FOUND = false;
  public static final Integer DEFAULT_STATUS = 0;

  @ProtoField( label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.BOOL )
  public final Boolean found;

  @ProtoField( label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.INT32 )
  public final Integer status;

  public UnlinkMdmDeviceResponse(Boolean found, Integer status) {
    this.found = found;
    this.status = status;
  }

  private UnlinkMdmDeviceResponse(Builder builder) {
    this(builder.found, builder.status);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<UnlinkMdmDeviceResponse> {

    public Boolean found;

    public Integer status;

    public Builder() {
    }

    /**
     * A null message yields a builder with both fields null; otherwise both values are taken over
     * unchanged.
     */
    public Builder(UnlinkMdmDeviceResponse message) {
      super(message);
      if (message == null) return;
      this.found = message.found;
      this.status = message.status;
    }

    public UnlinkMdmDeviceResponse.Builder found(Boolean found) {
      this.found = found;
      return this;
    }

    public UnlinkMdmDeviceResponse.Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public UnlinkMdmDeviceResponse build() {
      checkRequiredFields();
      return new UnlinkMdmDeviceResponse(this);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UnlinkMdmDeviceResponse)) return false;
    UnlinkMdmDeviceResponse other = (UnlinkMdmDeviceResponse)o;
    // Both fields must match, and a null value matches only null.
    return equals(found, other.found)
        && equals(status, other.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Example: with found true and status 0, the hash is 1231 * 37 + 0 = 45547, and it is cached
    // for the message's lifetime because both fields are final.
    if (result == 0) {
      result = found != null ? found.hashCode() : 0;
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
