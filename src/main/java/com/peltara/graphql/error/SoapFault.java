package com.peltara.graphql.error;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Value type for a Soap Fault
 */
@AutoValue
abstract public class SoapFault {
 /**
  * Returns a Gson type adapter for deserializing JSON into instances of this class.
  */
 public static TypeAdapter<SoapFault> typeAdapter(
   Gson gson) {
  // The returned adapter handles the lowercase keys "faultstring" and "detail". Within this type
  // the detail value is a nested FaultDetail object, not a string.
  return new FaultImpl.FaultTypeAdapter(gson);
 }

 /**
  * Builder for {@link SoapFault} instances.
  */
 @AutoValue.Builder
 public abstract static class Builder {
  /**
   * The fault string associated with the fault
   */
  public abstract Builder setFaultstring(
    String value);

  /**
   * The detail associated with the fault
   */
  public abstract Builder setDetail(
    FaultDetail value);

  /**
   * Returns a new {@link SoapFault} instance based on the previously specified data.
   */
  public abstract SoapFault build();
 }

 /**
  * Returns a builder instance for {@link SoapFault}.
  */
 public static Builder builder() {
  // Instances come only from this builder. setDetail takes a FaultDetail built separately through
  // FaultDetail.builder().
  return new com.peltara.graphql.error.FaultBase.Builder();
 }

 /**
  * The fault string associated with the fault.
  */
 @SerializedName("faultstring")
 abstract public String getFaultstring();

 /**
  * The details of this fault.
  */
 @SerializedName("detail")
 abstract public FaultDetail getDetail();
}
