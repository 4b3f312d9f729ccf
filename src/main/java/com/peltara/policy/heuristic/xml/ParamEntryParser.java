/*
 * Reads the param child of an entry, Base64-decodes its text, loads it into a new BlockIndex with
 * loadFrom and sets that as the pipeline's sink.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.buffer.Base64Util;
import com.peltara.compression.BlockIndex;

/** Parses an encoded BlockIndex table. */
public class ParamEntryParser {

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp, com.peltara.scan.asset.ScanPipeline pipeline)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

    int eventType;
    byte[] data;
    // If the next tag is not a param start tag, or its text is empty, the pipeline's sink stays as
    // it was.
    if ((eventType = xpp.nextTag()) == org.xmlpull.v1.XmlPullParser.START_TAG
        && xpp.getName().equals("param")) {
      final String text = xpp.nextText();
      if (text == null || text.isEmpty()) {
        return;
      }
      data = Base64Util.decode(text.getBytes(), 0);

      BlockIndex blockIndex = new BlockIndex();
      blockIndex.loadFrom(new java.io.ByteArrayInputStream(data));
      pipeline.setSink(blockIndex);
    }
  }

  private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ParamEntryParser.class);
}
