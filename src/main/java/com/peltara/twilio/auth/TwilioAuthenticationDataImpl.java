/*
 * Stores the two required strings. The builder rejects null on set and rejects unset fields on
 * build, so every instance holds two non-null strings. Equality, hashing and text form all rely on
 * that.
 */
package com.peltara.twilio.auth;

final class TwilioAuthenticationDataImpl extends TwilioAuthenticationData {
  private final String authorizationCode;
  private final String phoneNumber;

  @Override public String getAuthorizationCode() {
    return authorizationCode;
  }

  @Override public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * Accepts any TwilioAuthenticationData and compares both strings with equals through the other
   * side's getters.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwilioAuthenticationData) {
      TwilioAuthenticationData that = (TwilioAuthenticationData) o;
      return (this.authorizationCode.equals(that.getAuthorizationCode()))
           && (this.phoneNumber.equals(that.getPhoneNumber()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each string in order, multiplies by 1000003 and XORs in the string's
   * hash. Overflow wraps.
   */
  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= authorizationCode.hashCode();
    h$ *= 1000003;
    h$ ^= phoneNumber.hashCode();
    return h$;
  }

  /**
   * Shows both values exactly as stored, with no masking.
   */
  @Override public String toString() {
    return "TwilioAuthenticationData{"
        + "authorizationCode=" + authorizationCode + ", "
        + "phoneNumber=" + phoneNumber
        + "}";
  }

  private TwilioAuthenticationDataImpl(String authorizationCode, String phoneNumber) {
    this.authorizationCode = authorizationCode;
    this.phoneNumber = phoneNumber;
  }

  static final class Builder extends TwilioAuthenticationData.Builder {
    private String authorizationCode;
    private String phoneNumber;
    /**
     * A null argument throws at once, so a builder field is null only when its setter was never
     * called.
     */
    @Override
    public TwilioAuthenticationData.Builder setAuthorizationCode(String authorizationCode) {
      if (authorizationCode == null) {
        throw new NullPointerException("Null authorizationCode");
      }
      this.authorizationCode = authorizationCode;
      return this;
    }
    @Override
    public TwilioAuthenticationData.Builder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException("Null phoneNumber");
      }
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public TwilioAuthenticationData build() {
      // Builds the message from whichever names are unset. With neither set it reads "Missing
      // required properties: authorizationCode phoneNumber".
      String missing = "";
      if (this.authorizationCode == null) {
        missing += " authorizationCode";
      }
      if (this.phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new TwilioAuthenticationDataImpl(
          this.authorizationCode,
          this.phoneNumber);
    }
  }
}
