package com.peltara.graphql.error;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Value type for a policy exception
 */
@AutoValue
abstract public class PolicyException {
 /**
  * Returns a Gson type adapter for deserializing JSON into instances of this class.
  */
 public static TypeAdapter<PolicyException> typeAdapter(
   Gson gson) {
  // This type has the same three string keys as ServiceException: messageId, text and variables.
  // Its adapter is a separate class, so a change to one does not carry over to the other.
  return new PolicyExceptionImpl.PolicyExceptionTypeAdapter(gson);
 }

 /**
  * Builder for {@link PolicyException} instances.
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
   * Returns a new {@link PolicyException} instance based on the previously specified data.
   */
  public abstract PolicyException build();
 }

 /**
  * Returns a builder instance for {@link PolicyException}.
  */
 public static Builder builder() {
  // Each of the three setters takes a string, and variables is held as one string rather than a
  // list.
  return new com.peltara.graphql.error.PolicyExceptionBase.Builder();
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
