/*
 * Wire protobuf message that wraps one ServiceResponse at tag 1 and nothing else; the Builder, the
 * private builder constructor and the public constructor all end up setting that single final
 * field.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InviteServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  private InviteServiceResponse(Builder builder) {
    this(builder.response);
    setBuilder(builder);
  }

  public InviteServiceResponse(ServiceResponse response) {
    this.response = response;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteServiceResponse)) return false;
    InviteServiceResponse o = (InviteServiceResponse) other;
    return equals(response, o.response);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null response hashes to 0, which is also the not-yet-computed marker, so in that case
      // the value is never cached and this branch runs on every call; the result is still the same
      // each time.
      result = response != null ? response.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<InviteServiceResponse> {

    public ServiceResponse response;

    public Builder() {
    }

    public Builder(InviteServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
    }

    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    @Override
    public InviteServiceResponse build() {
      return new InviteServiceResponse(this);
    }
  }
}
