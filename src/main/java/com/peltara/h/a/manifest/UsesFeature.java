/*
 * Reads a uses-feature element: name is optional, required defaults to true and the GL ES version
 * defaults to 0x10000.
 */
package com.peltara.h.a.manifest;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;

/**
 * Specifies hardware feature uses this application
 */
public class UsesFeature {
    public static UsesFeature parse(TableContext context) throws MissingAttributeException {
        OptionalValue<String> nameOption = context.getOptionalString(null, AttributeName.NAME);
        // A feature counts as required unless the attribute is explicitly false.
        boolean required = context.getOptionalBoolean(null, AttributeName.REQUIRED).orElse(true);
        int glEsVersion = context.getOptionalInteger(null, AttributeName.GL_ES_VERSION)
                .orElse(0x10000);

        return new UsesFeature();
    }
}
