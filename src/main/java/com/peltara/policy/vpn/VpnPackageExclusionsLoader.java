/*
 * Reads the next tag and, if it is a "param" start tag, decodes its Base64 text into a
 * VpnPackageExclusionsTable and passes the table to scanPipeline.configureHandlers. Empty text
 * logs an error and leaves the pipeline unchanged. A different next tag is ignored. Length errors
 * in the payload throw IOException from read, but a bad field count only stops reading early.
 */
package com.peltara.policy.vpn;

import com.peltara.scan.asset.ScanPipeline;
import com.peltara.buffer.Base64Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VpnPackageExclusionsLoader {

    private static final org.slf4j.Logger log =
            org.slf4j.LoggerFactory.getLogger(VpnPackageExclusionsLoader.class);

    public static void parse(XmlPullParser parser, ScanPipeline scanPipeline) throws XmlPullParserException, IOException {
        if(parser.nextTag()== XmlPullParser.START_TAG && "param".equals(parser.getName())){

            String base64 = parser.nextText();

            if(base64==null || base64.isEmpty()) {
                log.error("Null data when loading vpn package exclusions");
            } else {
                // The decoded bytes are wrapped in a ByteArrayInputStream, so readLength checks
                // against the exact number of unread payload bytes.
                byte[] bytes = Base64Util.decode(base64.getBytes(), 0);

                VpnPackageExclusionsTable vpnPackageExclusionsTable = new VpnPackageExclusionsTable();
                vpnPackageExclusionsTable.read(new ByteArrayInputStream(bytes));

                scanPipeline.configureHandlers(vpnPackageExclusionsTable);
            }
        }
    }
}
