/*
 * Collects the media types named in a scannable_types element into a caller-supplied list.
 * parseScannableTypes reads each type child through parseType until the closing scannable_types
 * tag. It appends to the list without clearing it.
 */
package com.peltara.policy.heuristic.xml;

/** Parses the scannable type list */
public class ScannableTypeListParser {

  public static void parseType(
      org.xmlpull.v1.XmlPullParser xpp, java.util.List<org.apache.tika.mime.MediaType> types)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
    String typeName = xpp.nextText();
    org.apache.tika.mime.MediaType type = org.apache.tika.mime.MediaType.parse(typeName);
    // Tika's MediaType.parse returns null for text it cannot parse; such an entry is logged and
    // left out rather than ending the list.
    if (null == type) {
      log.error("Unparsable scannable type: " + typeName);
    } else {
      types.add(type);
    }
  }

  public static void parseScannableTypes(
      org.xmlpull.v1.XmlPullParser xpp, java.util.List<org.apache.tika.mime.MediaType> types)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

    int eventType;
    do {
      if ((eventType = xpp.next()) == org.xmlpull.v1.XmlPullParser.START_TAG) {
        String tag = xpp.getName();
        if (tag.equals("type")) {
          parseType(xpp, types);
        }
      } else if (eventType == org.xmlpull.v1.XmlPullParser.END_TAG) {
        if (xpp.getName().equals("scannable_types")) {
          return;
        }
      }
    } while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT);
  }

  private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ScannableTypeListParser.class);
}
