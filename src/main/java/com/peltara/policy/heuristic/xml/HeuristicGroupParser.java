/*
 * Parses one heuristic-group element and sends each heuristic in it to a handler. When the group
 * id equals the platform's value, heuristics go to HeuristicDispatcher with an extendable flag
 * worked out from the types already seen in this group. Any other group id selects a section
 * handler in dispatchRule. The set of seen types lives only for one call, so extendability is
 * decided within a single group.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.devicerules.DeviceRulesTagHandler;
import com.peltara.portscan.PortScanBindingsTagHandler;
import com.peltara.portscan.PortScanThresholdsTagHandler;
import com.peltara.policy.sections.FileMonitorDispatcher;
import com.peltara.policy.sections.FirmwareRulesDispatcher;
import com.peltara.policy.sections.FsmDispatcher;
import com.peltara.policy.telemetry.TelemetryDispatcher;
import com.peltara.policy.vpn.VpnPackageDispatcher;
import com.peltara.scan.asset.ScanPipeline;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HeuristicGroupParser {

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp,
      com.peltara.scan.asset.ScanPipeline pipeline)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
    // Uses the ANDROID platform, whose group id is 1, and passes false as registerHandler, which
    // reaches the dispatched parsers as their sink flag.
    parse(xpp, pipeline, PlatformType.ANDROID, false);
  }

  public static void parse(
      org.xmlpull.v1.XmlPullParser xpp,
      com.peltara.scan.asset.ScanPipeline pipeline,
      PlatformType platformType,
      boolean registerHandler)
          throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
    int eventType;
    int groupId = Integer.parseInt(xpp.getAttributeValue("", "id"));
    Set<Integer> extendedRulesSet = new HashSet<>();

    do {
      if ((eventType = xpp.next()) == org.xmlpull.v1.XmlPullParser.START_TAG) {
        String tag = xpp.getName();
        if (tag.equals("heuristic")) {
          if (groupId == platformType.getValue()) {
            int type = Integer.parseInt(xpp.getAttributeValue("", "type"));
            // isExtendable runs before the type is added to the set. For example, 104 followed by
            // 4 gives true and then false, while 4 followed by 104 gives true for both.
            HeuristicDispatcher.parse(xpp, pipeline, type, isExtendable(extendedRulesSet, type), registerHandler);
            extendedRulesSet.add(type);
          } else {
            // Group ids with no case, including the other platform's value, reach the default and
            // their heuristics are skipped.
            dispatchRule(groupId, xpp, pipeline);
          }
        }
      } else if (eventType == org.xmlpull.v1.XmlPullParser.END_TAG) {
        if (xpp.getName().equals("heuristic-group")) {
          return;
        }
      }
    } while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT);
  }

  private static void dispatchRule(int groupId, XmlPullParser xpp, ScanPipeline pipeline)
      throws XmlPullParserException, IOException {
    switch (groupId) {
      case 2:
        GeneralGroupParser.parse(xpp, pipeline);
        break;
      case 3:
        ScannableTypesSectionParser.parse(xpp, pipeline);
        break;
      case 20:
        FsmDispatcher.parse(xpp, pipeline);
        break;
      case 30:
        PortScanThresholdsTagHandler.handle(xpp, pipeline);
        break;
      case 40:
        PortScanBindingsTagHandler.handle(xpp, pipeline);
        break;
      case 41:
        FileMonitorDispatcher.parse(xpp, pipeline);
        break;
      case 44:
        DeviceRulesTagHandler.handle(xpp, pipeline);
        break;
      case 42:
        FirmwareRulesDispatcher.parse(xpp, pipeline);
        break;
      case 43:
        TelemetryDispatcher.parse(xpp, pipeline);
        break;
      case 60:
        VpnPackageDispatcher.parse(xpp, pipeline);
        break;
      case 64:
        ExtendedHeuristicParser.parse(xpp, pipeline);
      default:
        break;
    }
  }

  /**
   * Checks whether the heuristic type is extendable.
   * A type is extendable if
   *  1. it is below 100 and no type + 100 has been registered yet, or
   *  2. it is above 100.
   * @param extendedRulesSet Set containing types already registered
   * @param type the type being checked
   * @return true if type is extendable
   */
  private static boolean isExtendable(Set<Integer> extendedRulesSet, int type) {
    // && binds tighter than ||. Example: with 104 already seen, type 4 gives false; 104 itself
    // always gives true; 100 matches neither branch and gives false.
    return (type < 100 && !extendedRulesSet.contains(type + 100) || type > 100);
  }
}
