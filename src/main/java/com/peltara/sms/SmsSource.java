package com.peltara.sms;

import java.nio.charset.StandardCharsets;

/**
 * The sender address and body of an SMS message.
 */
public class SmsSource {

    private final String address;
    private final String body;

    public SmsSource(String address, String body) {
        this.address = address;
        this.body = body;
    }

    public String getAddress() {
        return address;
    }

    public String getBody() {
        return body;
    }

    /**
     * @return the body as UTF-8 bytes; empty when there is no body
     */
    public byte[] open() {
        return body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "from " + address;
    }
}
