/*
 * Sends a verification code to a phone number, reporting as a Single<Void>.
 */
package com.peltara.twilio.auth;

import rx.Single;

public interface VerificationCodeSender {

  Single<Void> sendCode(String phoneNumber);
}
