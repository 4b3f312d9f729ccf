package com.peltara.scan.policy.heuristic.xml;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Base of the parsers of the policy XML.
 */
public class HeuristicXmlParser {

    protected HeuristicXmlParser() {
    }

    /**
     * Reads the format version of a policy document, such as "2" or "2.1".
     *
     * @return the major version
     * @throws XmlPullParserException when the version is missing or not a version number
     */
    protected static int parseVersion(String version) throws XmlPullParserException {
        if (version == null || version.isEmpty()) {
            throw new XmlPullParserException("Policy without a version");
        }
        int dot = version.indexOf('.');
        try {
            return Integer.parseInt(dot < 0 ? version : version.substring(0, dot));
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Invalid policy version: " + version);
        }
    }
}
