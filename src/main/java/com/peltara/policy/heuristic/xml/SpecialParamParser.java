package com.peltara.policy.heuristic.xml;

import com.peltara.buffer.Base64Util;
import com.peltara.compression.BlockIndex;

/** Parser for heuristic entries with an encoded BlockIndex table. */
public class SpecialParamParser {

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
        return;
      }
      // Only types 4 and 104 are decoded. Other types consume the param text and change nothing.
      switch (type) {
        case 4:
        case 104:
          {
            data = Base64Util.decode(text.getBytes(), 0);
            BlockIndex table = new BlockIndex();
            table.parseStream(new java.io.ByteArrayInputStream(data), type, sink);
            // The table is always parsed but installed as source only when extendable. A 104
            // seen earlier in the group therefore keeps its model over a later 4.
            if (extendHeuristic) {
              pipeline.setSource(table);
            }
            break;
          }
        default:
          break;
      }
    }
  }

  private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(SpecialParamParser.class);
}
