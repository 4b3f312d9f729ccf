/*
 * Reads the param child, Base64-decodes it into a SignatureIndex for the given type and sink flag,
 * and installs it through scanText only when the entry is extendable.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.buffer.Base64Util;

/** Parser for heuristic entries with a blob containing a parametrized entry. */
public class ParamBlobParser {

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp,
      com.peltara.scan.asset.ScanPipeline pipeline,
      int type,
      boolean extendHeuristic,
      boolean sink)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
    int eventType;
    byte[] data;
    if ((eventType = xpp.nextTag()) == org.xmlpull.v1.XmlPullParser.START_TAG
        && xpp.getName().equals("param")) {
      final String text = xpp.nextText();
      if (text == null || text.isEmpty()) {
        // Empty param text leaves the pipeline unchanged.
        return;
      }
      data = Base64Util.decode(text.getBytes(), 0);
      com.peltara.scanindex.SignatureIndex table =
          com.peltara.scanindex.SignatureIndex.readIndex(
              new java.io.ByteArrayInputStream(data), type, sink);

      // The index is built before this check, so decoding runs whether or not the entry gets
      // installed.
      if (extendHeuristic) {
        pipeline.scanText(table);
      }
    }
  }
}
