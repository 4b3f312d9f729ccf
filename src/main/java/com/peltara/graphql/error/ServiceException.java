package com.peltara.graphql.error;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Value type for a service error
 */
@AutoValue
abstract public class ServiceException {
 /**
  * Returns a Gson type adapter for deserializing JSON into instances of this class.
  */
 public static TypeAdapter<ServiceException> typeAdapter(
   Gson gson) {
  // The returned adapter writes messageId, text and variables in that order, null when absent.
  // While reading it ignores unknown keys and null values.
  return new ServiceExceptionGson.GsonTypeAdapter(gson);
 }

 /**
  * Builder for {@link ServiceException} instances.
  */
 @AutoValue.Builder
 public abstract static class Builder {
  /**
   * The error id
   */
  public abstract Builder setMessageId(
    String value);

  /**
   * The error text
   */
  public abstract Builder setText(
    String value);

  /**
   * The variables included with this error.
   */
  public abstract Builder setVariables(
    String value);

  /**
   * Returns a new {@link ServiceException} instance based on the previously specified data.
   */
  public abstract ServiceException build();
 }

 /**
  * Returns a builder instance for {@link ServiceException}.
  */
 public static Builder builder() {
  // This is the same field set as PolicyException, and variables is likewise a single string.
  return new com.peltara.graphql.error.ServiceExceptionBase.Builder();
 }

 /**
  * The error id.
  */
 @SerializedName("messageId")
 abstract public String getMessageId();

 /**
  * The error text.
  */
 @SerializedName("text")
 abstract public String getText();

 /**
  * The variables included with this error.
  */
 @SerializedName("variables")
 abstract public String getVariables();
}
