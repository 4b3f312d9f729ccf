package com.peltara.policy.heuristic.xml;

import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses one heuristic of the general group, which holds platform-independent heuristics. Its
 * type attribute picks the parser, as for the platform group.
 */
public class GeneralGroupParser {

  public static void parse(XmlPullParser xpp, ScanPipeline pipeline)
      throws XmlPullParserException, IOException {
    int type = Integer.parseInt(xpp.getAttributeValue("", "type"));
    HeuristicDispatcher.parse(xpp, pipeline, type, true, false);
  }
}
