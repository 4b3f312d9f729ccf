/*
 * Immutable Wire protobuf message that returns a ServiceResponse at tag 1 alongside a repeated
 * list of Idp messages at tag 2. Both fields can be supplied through the constructor or through
 * the Builder, whose build leads into the same constructor. Equality and a hash computed once
 * cover both fields.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.idp.Idp;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<Idp> DEFAULT_IDPS = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  /**
   * Repeated message field. Tag 2 must stay fixed for already-encoded data to decode into idps.
   */
  @ProtoField(tag = 2, label = REPEATED, messageType = Idp.class)
  public final List<Idp> idps;

  private IdpServiceResponse(IdpServiceResponse.Builder builder) {
    this(builder.response, builder.idps);
    // This call comes after the delegated constructor has set the fields, because Java forces the
    // this(...) call to come first.
    setBuilder(builder);
  }

  public IdpServiceResponse(ServiceResponse response, List<Idp> idps) {
    this.response = response;
    this.idps = immutableCopyOf(idps);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpServiceResponse)) return false;
    IdpServiceResponse o = (IdpServiceResponse) other;
    return equals(response, o.response)
        && equals(idps, o.idps);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // A null idps adds 1 rather than 0, so a message with both fields null hashes to 0 * 37 + 1
      // = 1.
      result = result * 37 + (idps != null ? idps.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpServiceResponse> {

    public ServiceResponse response;

    public List<Idp> idps;

    public Builder() {
      super();
    }

    public Builder(IdpServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
      this.idps = copyOf(message.idps);
    }

    public IdpServiceResponse.Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    /**
     * The list passes through checkForNulls before it is stored, and the builder is returned for
     * chaining.
     */
    public IdpServiceResponse.Builder idps(List<Idp> idps) {
      this.idps = checkForNulls(idps);
      return this;
    }

    @Override
    public IdpServiceResponse build() {
      return new IdpServiceResponse(this);
    }
  }
}
