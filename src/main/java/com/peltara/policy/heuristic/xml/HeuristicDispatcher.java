/*
 * Picks the parser for one heuristic entry from its numeric type and passes the extendable and
 * sink flags through unchanged. Each low type and its counterpart 100 higher go to the same
 * parser.
 */
package com.peltara.policy.heuristic.xml;

/** Parses a single known heuristic entry */
public class HeuristicDispatcher {

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp,
      com.peltara.scan.asset.ScanPipeline pipeline,
      int type,
      boolean extendHeuristic,
      boolean sink)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

    switch (type) {

      /** Typed index entries */
      case 1:
      case 2:
      case 3:
        TypedParamParser.parse(xpp, pipeline, type, extendHeuristic, sink);
        break;

      /** Special entries */
      case 4:
        SpecialParamParser.parse(xpp, pipeline, type, extendHeuristic, sink);
        break;

      /** Whitelist */
      case 5:
        WhitelistParser.parse(xpp, pipeline);
        break;

      /** Index entries */
      case 12:
      case 112:
        ParamBlobParser.parse(xpp, pipeline, type, extendHeuristic, sink);
        break;

      /** Typed index entries */
      case 101:
      case 102:
      case 103:
        TypedParamParser.parse(xpp, pipeline, type, extendHeuristic, sink);
        break;

      case 104:
        SpecialParamParser.parse(xpp, pipeline, type, extendHeuristic, sink);
        break;

      // Unknown types are skipped without reading anything, which leaves the parser on the
      // heuristic start tag for the caller's loop.
      default:
        {
          break;
        }
    }
  }
}
