/*
 * Combines a RequestError, a plain error string and a SoapFault into an immutable top-level error,
 * and any of them may be null. It has equality, hashing, toString and a Builder that creates
 * ServiceProvisioningErrorGson instances. Equality and hashing recurse into the nested
 * RequestError and SoapFault, so two instances match only when every nested field matches too. The
 * constructor takes requestError, error, fault, while the getters are declared error, fault,
 * requestError; only the constructor order matters to callers.
 */
package com.peltara.graphql.error;

import com.google.gson.annotations.SerializedName;

abstract class ServiceProvisioningErrorBase extends ServiceProvisioningError {

  private final RequestError requestError;
  private final String error;
  private final SoapFault fault;

  ServiceProvisioningErrorBase(RequestError requestError, String error, SoapFault fault) {
    this.requestError = requestError;
    this.error = error;
    this.fault = fault;
  }

  @SerializedName("error")
  @Override
  public String getError() {
    return error;
  }

  @SerializedName("fault")
  @Override
  public SoapFault getFault() {
    return fault;
  }

  @SerializedName("requestError")
  @Override
  public RequestError getRequestError() {
    return requestError;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceProvisioningError) {
      ServiceProvisioningError that = (ServiceProvisioningError) o;
      // Fields are compared in constructor order, requestError, error, fault, stopping at the
      // first mismatch.
      return ((this.requestError == null) ? (that.getRequestError() == null) : this.requestError.equals(that.getRequestError()))
           && ((this.error == null) ? (that.getError() == null) : this.error.equals(that.getError()))
           && ((this.fault == null) ? (that.getFault() == null) : this.fault.equals(that.getFault()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds the same three fields in the same order, which keeps it consistent with
    // equals: each step uses the field's own hashCode, so equal instances yield equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (requestError == null) ? 0 : this.requestError.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : this.error.hashCode();
    h *= 1000003;
    h ^= (fault == null) ? 0 : this.fault.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ServiceProvisioningError{"
        + "requestError=" + requestError + ", "
        + "error=" + error + ", "
        + "fault=" + fault
         + "}";
  }

  static class Builder extends ServiceProvisioningError.Builder {
    private RequestError requestError;
    private String error;
    private SoapFault fault;
    Builder() {
    }
    @Override
    public ServiceProvisioningError.Builder setRequestError(RequestError requestError) {
      this.requestError = requestError;
      return this;
    }
    @Override
    public ServiceProvisioningError.Builder setError(String error) {
      this.error = error;
      return this;
    }
    @Override
    public ServiceProvisioningError.Builder setFault(SoapFault fault) {
      this.fault = fault;
      return this;
    }
    public ServiceProvisioningError build() {
      return new ServiceProvisioningErrorGson(
          this.requestError,
          this.error,
          this.fault);
    }
  }

}
