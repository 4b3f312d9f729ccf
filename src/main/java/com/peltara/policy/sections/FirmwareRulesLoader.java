/*
 * Reads the next tag and, if it is a "param" start tag, decodes its Base64 text into a
 * FirmwareRulesPolicy and passes it to scanPipeline.setHashModel. Empty text logs an error and
 * leaves the pipeline unchanged. A different next tag does nothing, and malformed payloads surface
 * as IOException from read.
 */
package com.peltara.policy.sections;

import com.peltara.scan.asset.ScanPipeline;
import com.peltara.buffer.Base64Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Configures the firmware rules
 */
public class FirmwareRulesLoader {
    private static final org.slf4j.Logger log =
            org.slf4j.LoggerFactory.getLogger(FirmwareRulesLoader.class);

    public static void parse(XmlPullParser parser, ScanPipeline scanPipeline) throws XmlPullParserException, IOException {
        if(parser.nextTag()==XmlPullParser.START_TAG && "param".equals(parser.getName())){
            String base64 = parser.nextText();
            if(base64==null || base64.isEmpty())
                log.error("Null data loading firmware rules from policy");
            else {
                byte[] bytes = Base64Util.decode(base64.getBytes(), 0);
                FirmwareRulesPolicy policy = new FirmwareRulesPolicy();
                policy.read(new ByteArrayInputStream(bytes));
                scanPipeline.setHashModel(policy);
            }
        }
    }
}
