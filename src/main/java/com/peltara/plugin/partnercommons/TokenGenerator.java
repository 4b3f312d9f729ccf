package com.peltara.plugin.partnercommons;

import com.peltara.clock.util.DigestUtil;

/**
 * Makes a new random token, for a device that has no MSISDN token saved yet.
 */
public class TokenGenerator {

    public String generateToken() {
        return DigestUtil.generateToken();
    }
}
