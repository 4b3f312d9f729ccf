/*
 * Routes a policy section by the integer in its type attribute. Only type 43 reaches
 * TelemetryPolicyLoader; other values are ignored. Non-numeric or missing values make
 * Integer.parseInt throw.
 */
package com.peltara.policy.telemetry;

import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TelemetryDispatcher {
    public static void parse(XmlPullParser parser, ScanPipeline scanPipeline) throws XmlPullParserException, IOException {
        int type = Integer.parseInt(parser.getAttributeValue("", "type"));
        switch (type) {
            case (43):
                TelemetryPolicyLoader.parse(parser, scanPipeline);
                break;
        }
    }
}
