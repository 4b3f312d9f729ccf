package com.peltara.graphql.error;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Value type for a service provisioning error
 */
@AutoValue
abstract public class ServiceProvisioningError {
 /**
  * Returns a Gson type adapter for deserializing JSON into instances of this class.
  */
 public static TypeAdapter<ServiceProvisioningError> typeAdapter(
   Gson gson) {
  // The returned adapter delegates requestError and fault to whatever adapters the same Gson
  // instance returns for RequestError and SoapFault. That Gson therefore decides how those nested
  // objects are handled.
  return new ServiceProvisioningErrorGson.GsonTypeAdapter(gson);
 }

 /**
  * Builder for {@link ServiceProvisioningError} instances.
  */
 @AutoValue.Builder
 public abstract static class Builder {
  /**
   * Set the error string.
   */
  public abstract Builder setError(
    String value);

  /**
   * Set the fault details.
   */
  public abstract Builder setFault(
    SoapFault value);

  /**
   * Set the request error.
   */
  public abstract Builder setRequestError(
    RequestError value);

  /**
   * Returns a new {@link ServiceProvisioningError} instance based on the previously specified data.
   */
  public abstract ServiceProvisioningError build();
 }

 /**
  * Returns a builder instance for {@link ServiceProvisioningError}.
  */
 public static Builder builder() {
  // The setters here take a nested RequestError and SoapFault, each built through its own builder.
  return new com.peltara.graphql.error.ServiceProvisioningErrorBase.Builder();
 }

 /**
  * The associated request error.
  */
 @SerializedName("requestError")
 abstract public RequestError getRequestError();

 /**
  * The error string associated with the provisioning error.
  */
 @SerializedName("error")
 abstract public String getError();

 /**
  * The details associated with the provisioning error.
  */
 @SerializedName("fault")
 abstract public SoapFault getFault();
}
