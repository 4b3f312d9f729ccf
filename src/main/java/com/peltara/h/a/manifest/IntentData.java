package com.peltara.h.a.manifest;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import com.peltara.arsc.TableContext;

/**
 * A data element of an intent filter.
 */
public class IntentData {
    private PathPatterns pathPatterns;

    public PathPatterns getPathPatterns() {
        return pathPatterns;
    }

    public static IntentData parse(TableContext context) throws XmlPullParserException, IOException {
        IntentData data = new IntentData();
        data.pathPatterns = PathPatterns.parse(context);
        return data;
    }
}
