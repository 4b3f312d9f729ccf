/*
 * Reads the path, pathPattern and pathPrefix attributes of the current element; none of them is
 * required.
 */
package com.peltara.h.a.manifest;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;

public class PathPatterns {
    /**
     * Reads attributes only and never calls next, so the parser stays on the element.
     */
    public static PathPatterns parse(TableContext t) throws XmlPullParserException, IOException {
        PathPatterns pathPatterns = new PathPatterns();
        OptionalValue<String> path = t.getOptionalString(null, AttributeName.PATH);
        OptionalValue<String> pathPattern = t.getOptionalString(null, AttributeName.PATH_PATTERN);
        OptionalValue<String> pathPrefix = t.getOptionalString(null, AttributeName.PATH_PREFIX);
        return pathPatterns;
    }
}
