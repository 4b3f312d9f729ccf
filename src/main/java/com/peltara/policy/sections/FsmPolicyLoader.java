/*
 * Reads the next tag and, if it is a "param" start tag, decodes its Base64 text as a
 * FileListPolicy path list and passes it to scanPipeline.setScoreModel. Empty text only logs an
 * error, and a different next tag does nothing. A malformed payload throws IOException from read.
 */
package com.peltara.policy.sections;

import com.peltara.scan.asset.ScanPipeline;
import com.peltara.buffer.Base64Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Configures the file-system-monitor
 */
public class FsmPolicyLoader {
    private static final org.slf4j.Logger log =
            org.slf4j.LoggerFactory.getLogger(FsmPolicyLoader.class);

    public static void parse(XmlPullParser parser, ScanPipeline scanPipeline) throws XmlPullParserException, IOException {
        if(parser.nextTag()==XmlPullParser.START_TAG && "param".equals(parser.getName())){
            String base64 = parser.nextText();
            if(base64==null || base64.isEmpty())
                log.error("Null data when loading FSM");
            else {
                byte[] bytes = Base64Util.decode(base64.getBytes(), 0);
                FileListPolicy policy = new FileListPolicy();
                policy.read(new ByteArrayInputStream(bytes));
                scanPipeline.setScoreModel(policy);
            }
        }

    }
}
