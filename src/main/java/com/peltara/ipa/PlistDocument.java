package com.peltara.ipa;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A property list in XML form: the string, number and boolean values of its top-level dictionary.
 * A binary property list is not read and fails with a {@link BundleException}.
 */
public class PlistDocument {

    private final Map<String, String> values = new HashMap<String, String>();

    public PlistDocument(InputStream stream) throws IOException, BundleException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(stream, null);
            parseTopDictionary(parser);
        } catch (XmlPullParserException e) {
            throw new BundleException(e);
        }
    }

    private void parseTopDictionary(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 0;
        int dictDepth = -1;
        String key = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                depth++;
                String tag = parser.getName();
                if (dictDepth < 0) {
                    if ("dict".equals(tag)) {
                        dictDepth = depth;
                    }
                } else if (depth == dictDepth + 1) {
                    if ("key".equals(tag)) {
                        key = parser.nextText();
                        depth--;
                    } else if (key != null) {
                        if ("string".equals(tag) || "integer".equals(tag) || "real".equals(tag) || "date".equals(tag)) {
                            values.put(key, parser.nextText());
                            depth--;
                        } else if ("true".equals(tag) || "false".equals(tag)) {
                            values.put(key, tag);
                        }
                        key = null;
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    /**
     * @return the value of the top-level key, or the default when it is absent
     */
    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
