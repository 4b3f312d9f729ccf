package com.peltara.verification.auth;

/**
 * The phone number a user verified and the authorization code the verification returned.
 */
public final class PhoneAuthenticationData {
    private final String phoneNumber;
    private final String authorizationCode;

    public PhoneAuthenticationData(String phoneNumber, String authorizationCode) {
        this.phoneNumber = phoneNumber;
        this.authorizationCode = authorizationCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
