/*
 * Routes an extended-heuristic entry by its type attribute; only type 64 is parsed into extended
 * rules, and every other value is ignored.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExtendedHeuristicParser {


    public static void parse(XmlPullParser xpp, ScanPipeline pipeline) throws XmlPullParserException, IOException {

        int type = Integer.parseInt(xpp.getAttributeValue("", "type"));
        if (type == 64) {
            ExtendedRulesParser.parse(xpp, pipeline);
        }
    }
}
