/*
 * Reads the param child of a whitelist heuristic, Base64-decodes it, loads it into a new
 * SignerWhitelist and sets that on the pipeline.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.buffer.Base64Util;
import com.peltara.signing2.SignerWhitelist;
import com.peltara.scan.asset.ScanPipeline;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parser for heuristic entries with a whitelist. */
public class WhitelistParser {

  public static void parse(XmlPullParser xpp, ScanPipeline pipeline)
      throws XmlPullParserException, IOException {
    int eventType;
    byte[] data;

    // This parser takes no extendable flag, so any whitelist entry with data is installed,
    // whatever its position in the group.
    if ((eventType = xpp.nextTag()) == XmlPullParser.START_TAG && "param".equals(xpp.getName())) {
      final String text = xpp.nextText();
      // Empty param text is logged as an error, and the pipeline's signer whitelist is not set.
      if (text == null || text.isEmpty()) {
        log.error("Null data when loading WL");
        return;
      }
      data = Base64Util.decode(text.getBytes(), 0);
      // get the whitelist
      final SignerWhitelist signerWl = new SignerWhitelist();
      // load the signer whitelist
      signerWl.load(new ByteArrayInputStream(data));
      // add to the handlers
      pipeline.setSignerWhitelist(signerWl);
    }
  }

  private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(HeuristicDispatcher.class);
}
