/*
 * Calls PortScanThresholdsParser only when the current element's type attribute is 31. A missing
 * or non-numeric attribute makes Integer.parseInt throw NumberFormatException.
 */
package com.peltara.portscan;

import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PortScanThresholdsTagHandler {
    public static void handle(XmlPullParser parser, ScanPipeline pipeline) throws XmlPullParserException, IOException {
        int type = Integer.parseInt(parser.getAttributeValue("","type"));
        if (type == 31) {
            PortScanThresholdsParser.parse(parser, pipeline);
        }
    }
}
