/*
 * Holds a fault string and a nested FaultDetail as an immutable pair, with equals, hashCode and
 * toString built from both fields and a Builder that creates FaultImpl. Equality goes through the
 * SoapFault getters, and the detail comparison delegates to the detail's own equals.
 */
package com.peltara.graphql.error;

import com.google.gson.annotations.SerializedName;

abstract class FaultBase extends SoapFault {

  private final String faultString;
  private final FaultDetail detail;

  FaultBase(String faultString, FaultDetail detail) {
    this.faultString = faultString;
    this.detail = detail;
  }

  @SerializedName("detail")
  @Override
  public FaultDetail getDetail() {
    return detail;
  }

  @SerializedName("faultstring")
  @Override
  public String getFaultstring() {
    return faultString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SoapFault) {
      SoapFault that = (SoapFault) o;
      return ((this.faultString == null) ? (that.getFaultstring() == null) : this.faultString.equals(that.getFaultstring()))
           && ((this.detail == null) ? (that.getDetail() == null) : this.detail.equals(that.getDetail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing its hash, and int overflow
    // wraps. With both fields null, h is 1000003 * 1000003, which wraps to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (faultString == null) ? 0 : this.faultString.hashCode();
    h *= 1000003;
    h ^= (detail == null) ? 0 : this.detail.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The nested detail prints through its own toString, so a DetailBase detail shows up as
    // Fault{faultString=x, detail=Detail{errorCode=null}}.
    return "Fault{"
        + "faultString=" + faultString + ", "
        + "detail=" + detail
         + "}";
  }

  static class Builder extends SoapFault.Builder {
    private String faultString;
    private FaultDetail detail;
    Builder() {
    }
    @Override
    public SoapFault.Builder setFaultstring(String faultstring) {
      this.faultString = faultstring;
      return this;
    }
    @Override
    public SoapFault.Builder setDetail(FaultDetail detail) {
      this.detail = detail;
      return this;
    }
    public SoapFault build() {
      return new FaultImpl(
          this.faultString,
          this.detail);
    }
  }

}
