/*
 * Response message pairing a ServiceResponse header with a repeated list of EntityApplication
 * messages. The public constructor stores the list through immutableCopyOf, and Builder's list
 * reaches it the same way when build() delegates to the private constructor. Equality and the
 * cached hash cover both the header and the list.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.entity_application.EntityApplication;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ApplicationServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor; it names the empty default for the repeated field.
   */
  public static final List<EntityApplication> DEFAULT_ENTITY_APPLICATIONS = Collections.emptyList();

  /**
   * service-defined ResponseHeader
   */
  @ProtoField(tag = 1)
  public final ServiceResponse response;

  /**
   * messageType tells Wire which message class to decode each repeated element as.
   */
  @ProtoField(tag = 2, label = REPEATED, messageType = EntityApplication.class)
  public final List<EntityApplication> entity_applications;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationServiceResponse)) return false;
    ApplicationServiceResponse o = (ApplicationServiceResponse) obj;
    return equals(response, o.response)
        && equals(entity_applications, o.entity_applications);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // A null list contributes 1, as does an empty list under the List hashCode contract, so the
      // two are indistinguishable in the hash.
      result = result * 37 + (entity_applications != null ? entity_applications.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public ApplicationServiceResponse(ServiceResponse response, List<EntityApplication> entity_applications) {
    this.response = response;
    this.entity_applications = immutableCopyOf(entity_applications);
  }

  private ApplicationServiceResponse(Builder builder) {
    this(builder.response, builder.entity_applications);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ApplicationServiceResponse> {
    
    public ServiceResponse response;
    public List<EntityApplication> entity_applications;

    public Builder() {
    }

    public Builder(ApplicationServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
      // The builder takes its list via copyOf instead of sharing the message's list.
      this.entity_applications = copyOf(message.entity_applications);
    }
    
    public Builder entity_applications(List<EntityApplication> entity_applications) {
      // The incoming list passes through checkForNulls before being stored.
      this.entity_applications = checkForNulls(entity_applications);
      return this;
    }
    
    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    @Override
    public ApplicationServiceResponse build() {
      return new ApplicationServiceResponse(this);
    }
    
  }
}
