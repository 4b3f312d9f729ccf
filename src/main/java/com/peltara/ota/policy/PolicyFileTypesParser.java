/*
 * Reads the children of a policy's filetypes element from a pull parser positioned inside it. It
 * builds the pipeline's MIME detector from base64-encoded Tika type data and replaces the
 * pipeline's scannable type list. parseFileTypes loops over events until the matching filetypes
 * end tag or the end of the document, handing each recognized child to a helper that consumes that
 * child's content.
 */
package com.peltara.ota.policy;

import com.peltara.scan.asset.ScanPipeline;
import com.peltara.buffer.Base64Util;
import com.peltara.policy.heuristic.xml.ScannableTypeListParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.apache.tika.mime.MimeTypeException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PolicyFileTypesParser {

    public static void parseFileTypes(XmlPullParser xpp, ScanPipeline policy) throws XmlPullParserException, IOException, MimeTypeException {
        int eventType;
        do {
            eventType = xpp.next();
            if(eventType == XmlPullParser.START_TAG) {
                if(xpp.getName().equals("tika_types")) {
                    parseTikaTypes(xpp, policy);
                } else if(xpp.getName().equals("scannable_types")){
                    // The list is cleared before parsing, so the scannable types in the policy
                    // replace any earlier entries instead of being appended to them.
                    policy.getParsedTypes().clear();
                    ScannableTypeListParser.parseScannableTypes(xpp, policy.getParsedTypes());
                }
            } else if(eventType == XmlPullParser.END_TAG && xpp.getName().equals("filetypes")) {
                // Returning at the closing filetypes tag leaves the parser just past this section,
                // so the caller's own event loop goes on with the next sibling element.
                return;
            }
        } while (eventType != XmlPullParser.END_DOCUMENT);
    }


    public static void parseTikaTypes(XmlPullParser xpp, ScanPipeline policy) throws XmlPullParserException, IOException, MimeTypeException {
        // The element text is base64; the decoded bytes are passed to MimeTypesFactory.create, and the result
        // becomes the policy's MIME detector.
        String base64Encoded = xpp.nextText();
        // nextText has already consumed the element's end tag, so parseFileTypes resumes after
        // tika_types.
        byte [] tikaBinary = Base64Util.decode(base64Encoded, 0);
        policy.setMimeDetector(org.apache.tika.mime.MimeTypesFactory.create(new ByteArrayInputStream(tikaBinary)));
    }
}
