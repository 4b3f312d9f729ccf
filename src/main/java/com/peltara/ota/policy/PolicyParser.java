/*
 * Pull-parses a decompressed policy XML stream, sending each recognized start tag to a section
 * parser that fills the given ScanPipeline and FindingRegistry. It then returns that same
 * pipeline. Unrecognized tags are skipped, and their children are still visited by the loop.
 */
package com.peltara.ota.policy;

import com.peltara.scan.asset.ScanPipeline;
import com.peltara.policy.heuristic.xml.AssessmentParser;
import com.peltara.policy.heuristic.xml.HeuristicGroupParser;
import com.peltara.scan.policy.heuristic.xml.HeuristicXmlParser;
import com.peltara.scan.threat.FindingRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.tika.mime.MimeTypeException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PolicyParser extends HeuristicXmlParser {
	public static ScanPipeline parsePolicy(InputStream file, ScanPipeline policy, FindingRegistry assessments) throws
			XmlPullParserException, IOException, MimeTypeException {

		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		XmlPullParser xpp = factory.newPullParser();
		// InputStreamReader without a charset decodes with the platform default charset.
		xpp.setInput(new InputStreamReader(file));
		int eventType;
		do {
			eventType = xpp.next();
			if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equals("policy")) {
					parseVersion(xpp.getAttributeValue("", "version"));
					// A missing or non-numeric timestamp throws NumberFormatException, which
					// aborts the whole load.
					policy.setTimeout(Long.parseLong(xpp.getAttributeValue("", "timestamp")));
				} else if (xpp.getName().equals("heuristic-group")) {
					HeuristicGroupParser.parse(xpp, policy);
				} else if (xpp.getName().equals("knowledgebase")) {
					// The finding parser receives whatever timeout an earlier policy element set,
					// so element order in the file matters.
					AssessmentParser.parse(xpp, assessments, policy.getTimeout());
				} else if (xpp.getName().equals("filetypes")) {
					PolicyFileTypesParser.parseFileTypes(xpp, policy);
				}
			}
		} while (eventType != XmlPullParser.END_DOCUMENT);

		return policy;
	}
}
