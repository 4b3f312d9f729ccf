/*
 * An instance wrapper over DigestUtil.digest; its result and exceptions pass through unchanged.
 */
package com.peltara.app.device;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public class Hasher {
    public byte[] hash(byte[] data) throws NoSuchAlgorithmException, IOException {
        return com.peltara.clock.util.DigestUtil.digest(data);
    }
}
