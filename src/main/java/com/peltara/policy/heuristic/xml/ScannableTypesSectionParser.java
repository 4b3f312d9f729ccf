package com.peltara.policy.heuristic.xml;

/** Parses the scannable type list section entry */
public class ScannableTypesSectionParser {

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp, com.peltara.scan.asset.ScanPipeline pipeline)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
    /** Run the parse commands for the scannable types */
    int type = Integer.parseInt(xpp.getAttributeValue("", "type"));
    // Only section type 2 is parsed. Other types leave the parser at the current tag.
    switch (type) {
      case 2:
        ScannableTypesParser.parse(xpp, pipeline);
        break;
      default:
        break;
    }
  }
}
