/*
 * Routes a policy section by the integer in its type attribute. Only type 41 reaches
 * FileMonitorPolicyLoader; any other value returns without touching the parser. A missing or
 * non-numeric attribute makes Integer.parseInt throw NumberFormatException.
 */
package com.peltara.policy.sections;

import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Dispatches policy loading responsibility to the file monitor  loader
 */
public class FileMonitorDispatcher {
    public static void parse(XmlPullParser parser, ScanPipeline scanPipeline) throws XmlPullParserException, IOException {
        int type = Integer.parseInt(parser.getAttributeValue("", "type"));
        switch (type) {
        case 41:
            FileMonitorPolicyLoader.parse(parser, scanPipeline);
            break;
        }
    }
}
