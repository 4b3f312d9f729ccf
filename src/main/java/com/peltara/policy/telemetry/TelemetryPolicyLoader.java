/*
 * Reads the next tag and, if it is a "param" start tag, decodes its Base64 text into a
 * TelemetryPolicy and passes it to scanPipeline.setRuleModel. Empty text logs an error and leaves
 * the pipeline unchanged. Any other next tag is skipped, and payload errors propagate from read as
 * IOException.
 */
package com.peltara.policy.telemetry;

import com.peltara.scan.asset.ScanPipeline;
import com.peltara.buffer.Base64Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TelemetryPolicyLoader {

    private static final org.slf4j.Logger log =
            org.slf4j.LoggerFactory.getLogger(TelemetryPolicyLoader.class);

    public static void parse(XmlPullParser parser, ScanPipeline scanPipeline) throws XmlPullParserException, IOException {
        if(parser.nextTag()== XmlPullParser.START_TAG && "param".equals(parser.getName())){
            String base64 = parser.nextText();
            if(base64==null || base64.isEmpty())
                log.error("Null data when loading telemetry policy");
            else {
                byte[] bytes = Base64Util.decode(base64.getBytes(), 0);
                TelemetryPolicy policy = new TelemetryPolicy();
                policy.read(new ByteArrayInputStream(bytes));
                scanPipeline.setRuleModel(policy);
            }
        }

    }
}
