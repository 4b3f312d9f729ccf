/*
 * Replaces the pipeline's supported media types from a scannable_types list, but only for version
 * 1.x entries, and stops at the first closing param tag.
 */
package com.peltara.policy.heuristic.xml;

/** Parses the scannable type list */
public class ScannableTypesParser {

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp, com.peltara.scan.asset.ScanPipeline pipeline)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

    int eventType;

    String ver = xpp.getAttributeValue("", "version");
    // Example: version "1.4" sets oldStyle; "2.0" or a missing attribute leaves the existing types
    // untouched.
    boolean oldStyle = (null != ver) && ver.startsWith("1.");

    do {
      if ((eventType = xpp.next()) == org.xmlpull.v1.XmlPullParser.START_TAG) {
        String tag = xpp.getName();
        if (oldStyle && tag.equals("scannable_types")) {
          pipeline.getSupportedTypes().clear();
          ScannableTypeListParser.parseScannableTypes(xpp, pipeline.getSupportedTypes());
        }
      } else if (eventType == org.xmlpull.v1.XmlPullParser.END_TAG) {
        if (xpp.getName().equals("param")) {
          return;
        }
      }
    } while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT);
  }
}
