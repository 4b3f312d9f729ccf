/*
 * Reads the text of the next param element, Base64-decodes it, parses it as PortScanThresholds,
 * and sets it as the pipeline's text model. Empty text is logged as an error and the model is not
 * changed.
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

public class PortScanThresholdsParser {

    private static final Logger LOG = LoggerFactory.getLogger(PortScanThresholdsParser.class);

    public static void parse(XmlPullParser parser, ScanPipeline pipeline) throws XmlPullParserException, IOException {
        // Only a param start tag as the next tag lets parsing proceed. Any other tag is ignored
        // here.
        if (parser.nextTag() == XmlPullParser.START_TAG &&
                "param".equals(parser.getName())) {

            String portScanThresholdsData = parser.nextText();
            if (portScanThresholdsData != null && !portScanThresholdsData.isEmpty()) {
                byte[] decodedThresholdsData =  Base64Util.decode(portScanThresholdsData.getBytes(), 0);
                PortScanThresholds thresholds = new PortScanThresholds();
                thresholds.read(new ByteArrayInputStream(decodedThresholdsData));

                // This is reached only after read finishes, so an IOException from a truncated
                // stream propagates and leaves the pipeline unchanged.
                pipeline.setTextModel(thresholds);
            } else {
                LOG.error("Null data when loading Port Scan Thresholds");
            }
        }
    }
}
