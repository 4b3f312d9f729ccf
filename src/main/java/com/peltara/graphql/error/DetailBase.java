/*
 * Holds one error code string as an immutable value, with value equality and hashing and a Builder
 * that produces DetailImpl instances. Equality reads the other side through the FaultDetail
 * getter, so it can match any FaultDetail with an equal code. Nothing is validated, and the code
 * may be null.
 */
package com.peltara.graphql.error;

import com.google.gson.annotations.SerializedName;

abstract class DetailBase extends FaultDetail {

  private final String errorCode;

  DetailBase(String errorCode) {
    this.errorCode = errorCode;
  }

  @SerializedName("errorcode")
  @Override
  public String getErrorcode() {
    return errorCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaultDetail) {
      FaultDetail that = (FaultDetail) o;
      // A null code equals only another null code; otherwise String.equals decides.
      return ((this.errorCode == null) ? (that.getErrorcode() == null) : this.errorCode.equals(that.getErrorcode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null code the result is 1 * 1000003 ^ 0 = 1000003; a non-null code XORs its String
    // hash into that constant.
    int h = 1;
    h *= 1000003;
    h ^= (errorCode == null) ? 0 : this.errorCode.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Detail{"
        + "errorCode=" + errorCode
         + "}";
  }

  static class Builder extends FaultDetail.Builder {
    private String errorCode;
    Builder() {
    }
    @Override
    public FaultDetail.Builder setErrorcode(String errorcode) {
      this.errorCode = errorcode;
      return this;
    }
    public FaultDetail build() {
      return new DetailImpl(
          this.errorCode);
    }
  }

}
