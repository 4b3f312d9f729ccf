package com.peltara.sms;

import com.peltara.scan.asset.InputStreamItem;

import java.io.ByteArrayInputStream;

import org.apache.tika.mime.MediaType;

/**
 * The body of an SMS message as a stream item, so it can be scanned like file content.
 */
public class SmsContent extends InputStreamItem {

    public SmsContent(byte[] body) {
        super("sms://content", new ByteArrayInputStream(body), body.length, MediaType.TEXT_PLAIN);
    }
}
