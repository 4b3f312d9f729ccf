/*
 * An immutable pair of phone number and authorization code, created through a Builder backed by
 * TwilioAuthenticationDataImpl. Both values are required and must be non-null.
 */
package com.peltara.twilio.auth;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TwilioAuthenticationData {

  /**
   * A null argument fails at once with NullPointerException from the builder's setter. Because
   * both are set, build never reports a missing property.
   */
  public static TwilioAuthenticationData of(String phoneNumber, String authorizationCode) {
    TwilioAuthenticationData.Builder builder = builder();
    builder.setPhoneNumber(phoneNumber);
    builder.setAuthorizationCode(authorizationCode);
    return builder.build();
  }

  public static TwilioAuthenticationData.Builder builder() {
    return new TwilioAuthenticationDataImpl.Builder();
  }

  public abstract String getAuthorizationCode();

  public abstract String getPhoneNumber();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract TwilioAuthenticationData.Builder setAuthorizationCode(String authorizationCode);

    public abstract TwilioAuthenticationData.Builder setPhoneNumber(String phoneNumber);

    public abstract TwilioAuthenticationData build();
  }
}
