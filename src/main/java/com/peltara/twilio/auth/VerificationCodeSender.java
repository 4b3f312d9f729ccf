package com.peltara.twilio.auth;

import k.j_2;

public interface VerificationCodeSender {

  /**
   * The Void type argument means the result carries no value beyond its outcome.
   */
  j_2<Void> sendCode(String phoneNumber);
}
