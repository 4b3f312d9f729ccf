/*
 * Wire protobuf message that carries a ServiceResponse at tag 1 and a repeated list of Org
 * messages at tag 2. The Builder's build() goes through the private constructor, which delegates
 * to the public one and then calls setBuilder. equals and the cached hashCode cover both fields.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.org.Org;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class OrgServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<Org> DEFAULT_ORGS = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  @ProtoField(
    tag = 2,
    label = Message.Label.REPEATED,
    messageType = Org.class
  )
  public final List<Org> orgs;

  private OrgServiceResponse(Builder builder) {
    this(builder.response, builder.orgs);
    setBuilder(builder);
  }

  public OrgServiceResponse(ServiceResponse response, List<Org> orgs) {
    this.response = response;
    this.orgs = immutableCopyOf(orgs);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrgServiceResponse)) return false;
    OrgServiceResponse o = (OrgServiceResponse) other;
    return equals(response, o.response)
        && equals(orgs, o.orgs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // An absent response and a null or empty orgs list give 0 * 37 + 1 = 1; a one-element list
      // makes the list part 31 plus that Org's own hash.
      result = result * 37 + (orgs != null ? orgs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<OrgServiceResponse> {

    public ServiceResponse response;

    public List<Org> orgs;

    public Builder() {
    }

    public Builder(OrgServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
      this.orgs = copyOf(message.orgs);
    }

    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    /**
     * Only this setter runs checkForNulls; writing the public orgs field directly stores the list
     * unchecked.
     */
    public Builder orgs(List<Org> orgs) {
      this.orgs = checkForNulls(orgs);
      return this;
    }

    @Override
    public OrgServiceResponse build() {
      return new OrgServiceResponse(this);
    }
  }
}
