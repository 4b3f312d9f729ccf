/*
 * Takes the text of the next param element, Base64-decodes it and reads it into a DeviceRules,
 * which becomes the pipeline's signature model. If the text is empty, an error is logged and the
 * pipeline is not changed.
 */
package com.peltara.devicerules;

import com.peltara.buffer.Base64Util;
import com.peltara.scan.asset.ScanPipeline;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DeviceRulesParser {

    private static final Logger LOG = LoggerFactory.getLogger(DeviceRulesParser.class);

    public static void parse(XmlPullParser parser, ScanPipeline pipeline) throws XmlPullParserException, IOException {
        // Nothing happens unless the next tag is a param start tag.
        if (parser.nextTag() == XmlPullParser.START_TAG &&
                "param".equals(parser.getName())) {

            String deviceRulesKey = parser.nextText();
            if (deviceRulesKey != null && !deviceRulesKey.isEmpty()) {
                byte[] deviceRules =  Base64Util.decode(deviceRulesKey.getBytes(), 0);
                DeviceRules rules = new DeviceRules();

                rules.read(new ByteArrayInputStream(deviceRules));

                // This is reached only after read finishes. If read throws, the exception
                // propagates and the pipeline keeps its previous model.
                pipeline.setSignatureModel(rules);
            } else {
                LOG.error("Null data loading device rules from policy");
            }
        }
    }
}
