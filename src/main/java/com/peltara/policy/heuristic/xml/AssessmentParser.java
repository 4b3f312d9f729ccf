/*
 * Reads a knowledgebase of assessment records from a pull parser and stores each one as a
 * ScanFinding in the given FindingRegistry. parseKnowledgebase moves forward until the closing
 * knowledgebase tag and hands every assessment start tag to parseAssessment. parseAssessment fills
 * one finding from the child elements and registers it when the closing assessment tag arrives.
 * Every finding gets the same caller-supplied timestamp, and the overwrite flag goes straight to
 * the registry.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.scan.threat.ScanFinding;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AssessmentParser {

  /**
   * Entry point that parses a whole knowledgebase with overwrite fixed to false.
   */
  public static void parse(
      XmlPullParser xpp,
      com.peltara.scan.threat.FindingRegistry registry,
      long timestamp)
      throws XmlPullParserException, IOException {

    parseKnowledgebase(xpp, registry, timestamp, false);
  }

  /**
   * Must be called with the parser on an assessment start tag, because the first handle comes from
   * that tag's id attribute; a missing or non-numeric id makes Integer.parseInt throw
   * NumberFormatException.
   */
  public static void parseAssessment(
      org.xmlpull.v1.XmlPullParser xpp,
      com.peltara.scan.threat.FindingRegistry registry,
      long timestamp,
      boolean overwrite)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

    int eventType;
    com.peltara.scan.threat.ScanFinding finding = new com.peltara.scan.threat.ScanFinding();
    finding.setHandle(Integer.parseInt(xpp.getAttributeValue("", "id")));
    finding.setTimestamp(timestamp);

    // Each recognised child is read with nextText, which leaves the parser on that child's end
    // tag. The loop therefore sees end tags only for children it ignores and for the assessment
    // itself.
    do {
      if ((eventType = xpp.next()) == org.xmlpull.v1.XmlPullParser.START_TAG) {
        String tag = xpp.getName();
        // A child id element replaces the handle taken from the attribute, so the later value
        // wins.
        if (tag.equals("id")) {
          finding.setHandle(Integer.parseInt(xpp.nextText()));
        } else if (tag.equals("code_family_version_name")) {
          finding.acceptTextValue(com.peltara.buffer.OptionalValue.of(xpp.nextText()));
        } else if (tag.equals("code_family_id")) {
          finding.acceptLongValue(com.peltara.buffer.OptionalValue.of(Long.valueOf(Long.parseLong(xpp.nextText()))));
        } else if (tag.equals("code_family_name")) {
          finding.acceptStringValue(com.peltara.buffer.OptionalValue.of(xpp.nextText()));
        } else if (tag.equals("linked_assessment_id")) {
          finding.acceptCountValue(com.peltara.buffer.OptionalValue.of(Long.valueOf(Long.parseLong(xpp.nextText()))));
        } else if (tag.equals("type")) {
          finding.setCategory(com.peltara.scan.threat.RiskCategory.ofLabel(xpp.nextText()));
        } else if (tag.equals("name")) {
          finding.setName(xpp.nextText());
        } else if (tag.equals("classification")) {
          // Example: classification with alt_id="7" and id="3" gives 7; without alt_id the id
          // attribute is used, and if both are absent parseInt throws.
          String altId = xpp.getAttributeValue("", "alt_id");
          int classificationId = (altId != null) ? Integer.parseInt(altId) : Integer.parseInt(xpp.getAttributeValue("", "id"));
          finding.setThreatType(com.peltara.scan.threat.ThreatType.of(xpp.nextText(), classificationId));
        } else if (tag.equals("platform")) {
          finding.setDescription(xpp.nextText());
        } else if (tag.equals("tag")) {
          finding.setPackageName(xpp.nextText());
        } else if (tag.equals("variant")) {
          finding.setVersion(xpp.nextText());
        } else if (tag.equals("severity")) {
          finding.setSeverity(new ScanFinding.Severity(Integer.parseInt(xpp.nextText())));
        } else if (tag.equals("response")) {
          int id = Integer.parseInt(xpp.getAttributeValue("", "id"));
          finding.setError(com.peltara.scan.threat.AssessmentResponse.of(xpp.nextText(), id));
        } else if (tag.equals("summary")) {
          // summary and details are read only to move past their text; their content is dropped.
          xpp.nextText();
        } else if (tag.equals("details")) {
          xpp.nextText();
        }
      } else if (eventType == org.xmlpull.v1.XmlPullParser.END_TAG) {
        // The finding is registered only here, so if the document ends before the closing
        // assessment tag, nothing is added.
        if (xpp.getName().equals("assessment")) {
          registry.addFinding(finding, overwrite);
          return;
        }
      }
    } while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT);
  }

  /**
   * Scans forward from the current position and acts only on assessment start tags. It returns at
   * the closing knowledgebase tag or at the end of the document.
   */
  public static void parseKnowledgebase(
      org.xmlpull.v1.XmlPullParser xpp,
      com.peltara.scan.threat.FindingRegistry registry,
      long timestamp,
      boolean overwrite)
      throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {

    int eventType;
    do {
      if ((eventType = xpp.next()) == org.xmlpull.v1.XmlPullParser.START_TAG) {
        String tag = xpp.getName();
        if (tag.equals("assessment")) {
          parseAssessment(xpp, registry, timestamp, overwrite);
        }
      } else if (eventType == org.xmlpull.v1.XmlPullParser.END_TAG) {
        if (xpp.getName().equals("knowledgebase")) {
          return;
        }
      }
    } while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT);
  }
}
