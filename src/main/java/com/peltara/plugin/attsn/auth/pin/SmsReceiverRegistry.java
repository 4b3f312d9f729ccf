package com.peltara.plugin.attsn.auth.pin;

import com.peltara.components.ApplicationProvider;

/**
 * Registers the SMS receiver.
 */
public interface SmsReceiverRegistry extends ApplicationProvider {

    /**
     * Register a sms receiver
     * @param smsReceiver The SMS receiver.
     */
    void registerSmsReceiver(AuthSmsReceiver smsReceiver);
}
