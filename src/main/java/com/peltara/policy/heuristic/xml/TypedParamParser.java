/*
 * Loads the param child into a LegacySignatureIndex of the entry's type. When the entry is
 * extendable, it installs the table on the pipeline hook that the type selects.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.buffer.Base64Util;
import com.peltara.scanindex.LegacySignatureIndex;

import java.io.ByteArrayInputStream;

/** Parser for heuristic entries with a typed table header entry. */
public class TypedParamParser {

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp,
      com.peltara.scan.asset.ScanPipeline pipeline,
      int type,
      boolean extendHeuristic,
      boolean sink)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

    int eventType;
    byte[] data;
    if ((eventType = xpp.nextTag()) == org.xmlpull.v1.XmlPullParser.START_TAG) {
      if (xpp.getName().equals("param")) {
        final String text = xpp.nextText();
        if (text == null || text.isEmpty()) {
          return;
        }
        data = Base64Util.decode(text.getBytes(), 0);
        LegacySignatureIndex table = new LegacySignatureIndex(type);
        // The table is loaded before the extendable check, so it is decoded even when it is not
        // installed.
        table.load(new ByteArrayInputStream(data), sink);

        if (extendHeuristic) {
          // Each base type and its counterpart 100 higher share a hook: 1 and 101 go to
          // scanBinary, 2 and 102 to onScanStart, 3 and 103 to onScanEnd.
          switch (type) {
            case 1:
            case 101:
              pipeline.scanBinary(table);
              break;
            case 2:
            case 102:
              pipeline.onScanStart(table);
              break;

            case 3:
            case 103:
              pipeline.onScanEnd(table);
              break;

            default:
              break;
          }
        }
      }
    }
  }
}
