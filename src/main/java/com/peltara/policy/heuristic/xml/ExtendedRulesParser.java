/*
 * Reads the param child of an extended-heuristic entry, Base64-decodes its text into ExtendedRules
 * and passes the result to the pipeline as its base model.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.buffer.Base64Util;
import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

public class ExtendedRulesParser {

    private final static org.slf4j.Logger log = org.slf4j.LoggerFactory
            .getLogger(ExtendedRulesParser.class);

    public static void parse(XmlPullParser xpp, ScanPipeline pipeline) throws IOException, org.xmlpull.v1.XmlPullParserException {
        ExtendedRules extendedRules = parseEntry(xpp);
        pipeline.setBaseModel(extendedRules);
    }

    private static ExtendedRules parseEntry(XmlPullParser xpp) throws org.xmlpull.v1.XmlPullParserException, IOException {
        // If the next tag is not a param start tag, or its text is empty, parseEntry returns null
        // and parse passes that null to setBaseModel.
        if (xpp.nextTag() == org.xmlpull.v1.XmlPullParser.START_TAG && "param".equals(xpp.getName())) {
            final String text = xpp.nextText();
            if (text == null || text.isEmpty()) {
                log.error("Null data loading extended heuristic rules from policy");
                return null;
            }
            final byte[] data = Base64Util.decode(text.getBytes(), 0);
            final ExtendedRules entry = new ExtendedRules();
            entry.read(new java.io.ByteArrayInputStream(data));
            return entry;

        }

        return null;
    }
}
