/*
 * Holds one parsed SafetyNet attestation payload in final fields, created only through its nested
 * Builder. The builder requires a timestamp and both lists, and leaves the nonce, package name,
 * APK digest and the two verdicts nullable. equals accepts any SafetyNetPayload and compares
 * through its getters, and hashCode mixes the same eight fields that equals compares.
 */
package com.peltara.h1.safetynet;

import java.util.List;

final class SafetyNetResponseValue extends SafetyNetPayload {
  /**
   * The nonce, package name, APK digest and both verdicts may be null; the builder guarantees that
   * the timestamp and the two lists are set.
   */
  private final String nonce;
  private final long timestampMs;
  private final String apkPackageName;
  private final List<String> apkCertificateDigestSha256List;
  private final String apkDigestSha256;
  /**
   * Boxed so an absent verdict can stay null, which validateResponse reports as a failure.
   */
  private final Boolean ctsProfileMatch;
  private final Boolean basicIntegrity;
  private final List<String> adviceList;

  @Override
  List<String> getAdvice() {
    return this.adviceList;
  }

  /**
   * The SHA-256 digests of the certificates used to sign the requesting app.
   */
  @Override
  List<String> getApkCertificateDigestSha256() {
    return this.apkCertificateDigestSha256List;
  }

  /**
   * The SHA-256 hash of the app's APK file.
   */
  @Override
  String getApkDigestSha256() {
    return this.apkDigestSha256;
  }

  /**
   * The package name of the requesting app.
   */
  @Override
  String getApkPackageName() {
    return this.apkPackageName;
  }

  /**
   * The basic integrity verdict of the current device.
   */
  @Override
  Boolean getBasicIntegrity() {
    return this.basicIntegrity;
  }


  /**
   * The nonce that was passed into the attestation request.
   */
  @Override
  String getNonce() {
    return this.nonce;
  }

  /**
   * The timestamp corresponding to when the SafetyNet response was generated
   * (in milliseconds since the epoch).
   */
  @Override
  long getTimestampMs() {
    return this.timestampMs;
  }

  /**
   * Prints field values as they are, including null, under the label SafetyNetResponse.
   */
  @Override
  public String toString() {
    return "SafetyNetResponse{"
        + "nonce=" + nonce + ", "
        + "timestampMs=" + timestampMs + ", "
        + "apkPackageName=" + apkPackageName + ", "
        + "apkCertificateDigestSha256List=" + apkCertificateDigestSha256List + ", "
        + "apkDigestSha256=" + apkDigestSha256 + ", "
        + "ctsProfileMatch=" + ctsProfileMatch + ", "
        + "basicIntegrity=" + basicIntegrity + ", "
        + "adviceList=" + adviceList
        + "}";
  }

  /**
   * Matches any SafetyNetPayload, not only this class. Nullable fields use a null-aware
   * comparison, while the lists are compared directly because the builder never leaves them null
   * here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SafetyNetPayload) {
      SafetyNetPayload that = (o instanceof SafetyNetPayload) ? (SafetyNetPayload) o : null;
      return ((this.nonce == null) ? (that.getNonce() == null) : this.nonce.equals(that
          .getNonce()))
          && (this.timestampMs == that.getTimestampMs())
          && ((this.apkPackageName == null) ? (that.getApkPackageName() == null) : this
          .apkPackageName
          .equals(that.getApkPackageName()))
          && (this.apkCertificateDigestSha256List.equals(that.getApkCertificateDigestSha256()))
          && ((this.apkDigestSha256 == null) ? (that.getApkDigestSha256() == null) : this.apkDigestSha256
          .equals(that.getApkDigestSha256()))
          && ((this.ctsProfileMatch == null) ? (that.getCtsProfileMatch() == null) : this
          .ctsProfileMatch.equals(that.getCtsProfileMatch()))
          && ((this.basicIntegrity == null) ? (that.getBasicIntegrity() == null) : this
          .basicIntegrity.equals(that.getBasicIntegrity()))
          && (this.adviceList.equals(that.getAdvice()));
    }
    return false;
  }

  /**
   * The CTS profile match verdict of the current device.
   */
  @Override
  Boolean getCtsProfileMatch() {
    return this.ctsProfileMatch;
  }

  /**
   * Each step xors a field hash into h and then multiplies by 1000003, so field order affects the
   * result. The long timestamp is folded: for 2^32 + 5, 1 ^ (2^32 + 5) leaves low bits 4 once the
   * compound assignment narrows it to int.
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (nonce == null) ? 0 : this.nonce.hashCode();
    h *= 1000003;
    h ^= (timestampMs >>> 32) ^ timestampMs;
    h *= 1000003;
    h ^= (apkPackageName == null) ? 0 : this.apkPackageName.hashCode();
    h *= 1000003;
    h ^= apkCertificateDigestSha256List.hashCode();
    h *= 1000003;
    h ^= (apkDigestSha256 == null) ? 0 : this.apkDigestSha256.hashCode();
    h *= 1000003;
    h ^= (ctsProfileMatch == null) ? 0 : this.ctsProfileMatch.hashCode();
    h *= 1000003;
    h ^= (basicIntegrity == null) ? 0 : this.basicIntegrity.hashCode();
    h *= 1000003;
    h ^= adviceList.hashCode();
    return h;
  }

  /**
   * Fields can be set in any order; each setter returns the builder for chaining, and build checks
   * the required fields at the end.
   */
  static final class Builder extends SafetyNetPayload.Builder {
    private String nonce;
    /**
     * Boxed so build can tell an unset timestamp from a timestamp of zero.
     */
    private Long timestampMs;
    private String apkPackageName;
    private List<String> apkCertificateDigestSha256List;
    private String apkDigestSha256;
    private Boolean ctsProfileMatch;
    private Boolean basicIntegrity;
    private List<String> adviceList;
    Builder() {
    }


    /**
     * The timestamp corresponding to when the SafetyNet response was generated
     * (in milliseconds since the epoch).
     */
    @Override
    SafetyNetPayload.Builder setTimestampMs(long timestampMs) {
      this.timestampMs = timestampMs;
      return this;
    }

    /**
     * The package name of the requesting app.
     */
    @Override
    SafetyNetPayload.Builder setApkPackageName(String apkPackageName) {
      this.apkPackageName = apkPackageName;
      return this;
    }

    /**
     * The nonce that was passed into the attestation request.
     */
    @Override
    SafetyNetPayload.Builder setNonce(String nonce) {
      this.nonce = nonce;
      return this;
    }

    /**
     * The SHA-256 hash of the app's APK file.
     */
    @Override
    SafetyNetPayload.Builder setApkDigestSha256(String apkDigestSha256) {
      this.apkDigestSha256 = apkDigestSha256;
      return this;
    }

    /**
     * The SHA-256 digests of the certificates used to sign the requesting app.
     */
    @Override
    SafetyNetPayload.Builder setApkCertificateDigestSha256(List<String>
                                                              apkCertificateDigestSha256) {
      // A null list is rejected immediately with NullPointerException rather than at build time;
      // setAdvice does the same.
      if (apkCertificateDigestSha256 == null) {
        throw new NullPointerException("Null apkCertificateDigestSha256List");
      }
      this.apkCertificateDigestSha256List = apkCertificateDigestSha256;
      return this;
    }

    /**
     * The basic integrity verdict of the current device.
     */
    @Override
    SafetyNetPayload.Builder setBasicIntegrity(Boolean basicIntegrity) {
      this.basicIntegrity = basicIntegrity;
      return this;
    }

    @Override
    SafetyNetPayload.Builder setAdvice(List<String> adviceList) {
      if (adviceList == null) {
        throw new NullPointerException("Null adviceList");
      }
      this.adviceList = adviceList;
      return this;
    }

    /**
     * The CTS profile match verdict of the current device.
     */
    @Override
    SafetyNetPayload.Builder setCtsProfileMatch(Boolean ctsProfileMatch) {
      this.ctsProfileMatch = ctsProfileMatch;
      return this;
    }

    @Override
    SafetyNetPayload build() {
      // Gathers every missing name before throwing; a builder with only the nonce set fails with
      // "Missing required properties: timestampMs apkCertificateDigestSha256List adviceList".
      String missing = "";
      if (this.timestampMs == null) {
        missing += " timestampMs";
      }
      if (this.apkCertificateDigestSha256List == null) {
        missing += " apkCertificateDigestSha256List";
      }
      if (this.adviceList == null) {
        missing += " adviceList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The timestamp is unboxed here, after the null check above.
      return new SafetyNetResponseValue(
          this.nonce,
          this.timestampMs,
          this.apkPackageName,
          this.apkCertificateDigestSha256List,
          this.apkDigestSha256,
          this.ctsProfileMatch,
          this.basicIntegrity,
          this.adviceList);
    }
  }

  /**
   * Private, so Builder.build is the only way to create an instance; the lists are stored as they
   * are given.
   */
  private SafetyNetResponseValue(
      String nonce,
      long timestampMs,
      String apkPackageName,
      List<String> apkCertificateDigestSha256List,
      String apkDigestSha256,
      Boolean ctsProfileMatch,
      Boolean basicIntegrity,
      List<String> adviceList) {
    this.nonce = nonce;
    this.timestampMs = timestampMs;
    this.apkPackageName = apkPackageName;
    this.apkCertificateDigestSha256List = apkCertificateDigestSha256List;
    this.apkDigestSha256 = apkDigestSha256;
    this.ctsProfileMatch = ctsProfileMatch;
    this.basicIntegrity = basicIntegrity;
    this.adviceList = adviceList;
  }
}
