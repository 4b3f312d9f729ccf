package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.plugin.attsn.auth.pin.AuthSmsReceiver;

import rx.Observable;

/**
 * What the user has entered so far in the authentication flow, and the SMS receivers that bring
 * the sign-in PIN.
 */
public class AuthenticationState {

    private final Observable<AuthSmsReceiver> smsReceivers;
    private String phoneNumber;

    public AuthenticationState(Observable<AuthSmsReceiver> smsReceivers) {
        this.smsReceivers = smsReceivers;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** Each SMS receiver as it registers with the app's SmsReceiverRegistry. */
    public Observable<AuthSmsReceiver> getSmsReceivers() {
        return smsReceivers;
    }
}
