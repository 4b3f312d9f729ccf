/*
 * Reads the text of the next param element, Base64-decodes it, parses it as port scan bindings,
 * and sets the result as the pipeline's pattern model.
 */
package com.peltara.portscan;

import com.peltara.buffer.Base64Util;
import com.peltara.scan.asset.ScanPipeline;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PortScanBindingsParser {

    private static final Logger LOG = LoggerFactory.getLogger(PortScanBindingsParser.class);

    public static void parse(XmlPullParser parser, ScanPipeline pipeline) throws XmlPullParserException, IOException {
        // Nothing happens unless the next tag is a param start tag.
        if (parser.nextTag() == XmlPullParser.START_TAG &&
                "param".equals(parser.getName())) {

            String base64EncodedPortScanBindings = parser.nextText();
            // Unlike the device rules and thresholds parsers, empty text is skipped here without
            // logging anything.
            if (base64EncodedPortScanBindings != null && !base64EncodedPortScanBindings.isEmpty()) {
                byte[] decodedPortScanBindings =  Base64Util.decode(base64EncodedPortScanBindings.getBytes(),
                        0);
                PortScanBindings portScanBindings = new PortScanBindings();
                portScanBindings.read(new ByteArrayInputStream(decodedPortScanBindings));
                // This is reached only after a complete read, so an IOException from read leaves
                // the pipeline's previous pattern model in place.
                pipeline.setPatternModel(portScanBindings);
            }
        }
    }
}
