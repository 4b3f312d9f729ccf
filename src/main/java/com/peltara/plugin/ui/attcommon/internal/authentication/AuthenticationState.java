package com.peltara.plugin.ui.attcommon.internal.authentication;

/**
 * What the user has entered so far in the authentication flow.
 */
public class AuthenticationState {

    private String phoneNumber;

    public AuthenticationState() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
