/*
 * Response message that pairs a ServiceResponse header with a repeated list of Admin messages. The
 * constructor stores the list through immutableCopyOf, while Builder keeps its own list that
 * build() passes through that same call. Equality and hashing cover both the header and the list.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.admin.Admin;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class AdminServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<Admin> DEFAULT_ADMINS = Collections.emptyList();

  /**
   * service-defined ResponseHeader
   */
  @ProtoField(tag = 1)
  public final ServiceResponse response;

  @ProtoField(tag = 2, label = REPEATED, messageType = Admin.class)
  public final List<Admin> admins;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof AdminServiceResponse)) return false;
    AdminServiceResponse o = (AdminServiceResponse) obj;
    return equals(response, o.response)
        && equals(admins, o.admins);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // A null list contributes 1, the same value an empty list's hashCode gives under the List
      // contract, so null and empty lists hash alike.
      result = result * 37 + (admins != null ? admins.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public AdminServiceResponse(ServiceResponse response, List<Admin> admins) {
    this.response = response;
    this.admins = immutableCopyOf(admins);
  }

  private AdminServiceResponse(Builder builder) {
    this(builder.response, builder.admins);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AdminServiceResponse> {
    
    public ServiceResponse response;
    public List<Admin> admins;

    public Builder() {
    }

    public Builder(AdminServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
      // The builder takes its list via copyOf rather than sharing the message's list reference.
      this.admins = copyOf(message.admins);
    }
    
    public Builder admins(List<Admin> admins) {
      // The incoming list is passed through checkForNulls before it is kept.
      this.admins = checkForNulls(admins);
      return this;
    }
    
    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    @Override
    public AdminServiceResponse build() {
      return new AdminServiceResponse(this);
    }
    
  }
}
