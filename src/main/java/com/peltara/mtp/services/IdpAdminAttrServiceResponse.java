/*
 * Immutable Wire protobuf message pairing a ServiceResponse at tag 1 with a repeated list of
 * IdpAdminAttr messages at tag 3. Instances come from the two-argument constructor or from
 * Builder.build, which reaches that same constructor through the private one. The Builder copy
 * constructor lets a caller start from an existing message and change some fields. Equality and
 * the cached hash both combine the two fields.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.idp.IdpAdminAttr;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpAdminAttrServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<IdpAdminAttr> DEFAULT_IDP_ADMIN_ATTRS = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  /**
   * Encoded under tag 3, not 2. The number is what identifies this field on the wire, so it must
   * stay as it is for existing encoded data to decode.
   */
  @ProtoField(tag = 3, label = REPEATED, messageType = IdpAdminAttr.class)
  public final List<IdpAdminAttr> idp_admin_attrs;

  private IdpAdminAttrServiceResponse(IdpAdminAttrServiceResponse.Builder builder) {
    // Java requires the delegating this(...) call to come first, so setBuilder always runs after
    // both fields are assigned.
    this(builder.response, builder.idp_admin_attrs);
    setBuilder(builder);
  }

  public IdpAdminAttrServiceResponse(ServiceResponse response, List<IdpAdminAttr> idp_admin_attrs) {
    this.response = response;
    this.idp_admin_attrs = immutableCopyOf(idp_admin_attrs);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpAdminAttrServiceResponse)) return false;
    IdpAdminAttrServiceResponse o = (IdpAdminAttrServiceResponse) other;
    return equals(response, o.response)
        && equals(idp_admin_attrs, o.idp_admin_attrs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // The hash is the response hash times 37 plus the list hash, with a null response adding 0
      // and a null list adding 1. With a null response and an empty list this gives 0 * 37 + 1 =
      // 1.
      result = result * 37 + (idp_admin_attrs != null ? idp_admin_attrs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpAdminAttrServiceResponse> {

    public ServiceResponse response;

    public List<IdpAdminAttr> idp_admin_attrs;

    public Builder() {
      super();
    }

    public Builder(IdpAdminAttrServiceResponse message) {
      super(message);
      // A null source leaves both builder fields null instead of failing.
      if (message == null) return;
      this.response = message.response;
      this.idp_admin_attrs = copyOf(message.idp_admin_attrs);
    }

    public IdpAdminAttrServiceResponse.Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    public IdpAdminAttrServiceResponse.Builder idp_admin_attrs(List<IdpAdminAttr> idp_admin_attrs) {
      this.idp_admin_attrs = checkForNulls(idp_admin_attrs);
      return this;
    }

    @Override
    public IdpAdminAttrServiceResponse build() {
      return new IdpAdminAttrServiceResponse(this);
    }
  }
}
