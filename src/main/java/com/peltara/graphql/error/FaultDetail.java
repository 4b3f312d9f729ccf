package com.peltara.graphql.error;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Value type for the detail of a fault.
 */
@AutoValue
abstract public class FaultDetail {
 /**
  * Returns a Gson type adapter for deserializing JSON into instances of this class.
  */
 public static TypeAdapter<FaultDetail> typeAdapter(
   Gson gson) {
  // Gson uses the returned adapter for this type. The JSON key is the lowercase "errorcode" given
  // by SerializedName on the getter, not a camel-case form.
  return new DetailImpl.DetailTypeAdapter(gson);
 }

 /**
  * Builder for {@link FaultDetail} instances.
  */
 @AutoValue.Builder
 public abstract static class Builder {

  /**
   * The error code
   */
  public abstract Builder setErrorcode(
    String value);

  /**
   * Returns a new {@link FaultDetail} instance based on the previously specified data.
   */
  public abstract FaultDetail build();
 }

 /**
  * Returns a builder instance for {@link FaultDetail}.
  */
 public static Builder builder() {
  // Every instance is built from this builder, so setErrorcode is the only way to supply the code.
  return new com.peltara.graphql.error.DetailBase.Builder();
 }

 /**
  * The error code.
  */
 @SerializedName("errorcode")
 abstract public String getErrorcode();
}
