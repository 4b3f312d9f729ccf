package com.peltara.graphql.error;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Value type for a Request error
 */
@AutoValue
abstract public class RequestError {
 /**
  * Returns a Gson type adapter for deserializing JSON into instances of this class.
  */
 public static TypeAdapter<RequestError> typeAdapter(
   Gson gson) {
  // The returned adapter always writes both keys, using null for an absent exception. On input it
  // skips nulls and unknown keys, so a null value leaves that field unset.
  return new RequestErrorGson.GsonTypeAdapter(gson);
 }

 /**
  * Builder for {@link RequestError} instances.
  */
 @AutoValue.Builder
 public abstract static class Builder {

  /**
   * The policy exception of this error
   */
  public abstract Builder setPolicyException(
    PolicyException value);

  /**
   * The service exception of this error
   */
  public abstract Builder setServiceException(
    ServiceException value);

  /**
   * Returns a new {@link RequestError} instance based on the previously specified data.
   */
  public abstract RequestError build();
 }

 /**
  * Returns a builder instance for {@link RequestError}.
  */
 public static Builder builder() {
  // Both exceptions are optional inputs to this builder, and either may be left unset.
  return new com.peltara.graphql.error.RequestErrorBase.Builder();
 }

 /**
  * The policy exception of this error
  */
 @SerializedName("policyException")
 abstract public PolicyException getPolicyException();

 /**
  * The service exception of this error
  */
 @SerializedName("serviceException")
 abstract public ServiceException getServiceException();
}
