/*
 * Calls DeviceRulesParser only when the current element's type attribute is 44. A missing or
 * non-numeric attribute makes Integer.parseInt throw NumberFormatException.
 */
package com.peltara.devicerules;

import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DeviceRulesTagHandler {
    public static void handle(XmlPullParser parser, ScanPipeline pipeline) throws XmlPullParserException, IOException {
        int type = Integer.parseInt(parser.getAttributeValue("","type"));
        if (type == 44) {
            DeviceRulesParser.parse(parser, pipeline);
        }
    }
}
