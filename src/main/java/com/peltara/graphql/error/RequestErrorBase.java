/*
 * Holds an optional PolicyException and an optional ServiceException as an immutable value, with
 * equality, hashing and toString over both and a Builder that creates RequestErrorGson instances.
 * The nested values compare and hash through their own equals and hashCode. Two errors are equal
 * when each pair of nested exceptions is equal or both are null.
 */
package com.peltara.graphql.error;

import com.google.gson.annotations.SerializedName;

abstract class RequestErrorBase extends RequestError {

  private final PolicyException policyException;
  private final ServiceException serviceException;

  RequestErrorBase(PolicyException policyException, ServiceException serviceException) {
    this.policyException = policyException;
    this.serviceException = serviceException;
  }

  @SerializedName("policyException")
  @Override
  public PolicyException getPolicyException() {
    return policyException;
  }

  @SerializedName("serviceException")
  @Override
  public ServiceException getServiceException() {
    return serviceException;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RequestError) {
      RequestError that = (RequestError) o;
      return ((this.policyException == null) ? (that.getPolicyException() == null) : this.policyException.equals(that.getPolicyException()))
           && ((this.serviceException == null) ? (that.getServiceException() == null) : this.serviceException.equals(that.getServiceException()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other error types, h = (h * 1000003) ^ hash for each field. With
    // both fields null the result wraps around to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (policyException == null) ? 0 : this.policyException.hashCode();
    h *= 1000003;
    h ^= (serviceException == null) ? 0 : this.serviceException.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Nested exceptions print through their own toString, and null fields print as null.
    return "RequestError{"
        + "policyException=" + policyException + ", "
        + "serviceException=" + serviceException
         + "}";
  }

  static class Builder extends RequestError.Builder {
    private PolicyException policyException;
    private ServiceException serviceException;
    Builder() {
    }
    @Override
    public RequestError.Builder setPolicyException(PolicyException policyException) {
      this.policyException = policyException;
      return this;
    }
    @Override
    public RequestError.Builder setServiceException(ServiceException serviceException) {
      this.serviceException = serviceException;
      return this;
    }
    /**
     * Nothing checks that either exception is set; both may be null.
     */
    public RequestError build() {
      return new RequestErrorGson(
          this.policyException,
          this.serviceException);
    }
  }

}
