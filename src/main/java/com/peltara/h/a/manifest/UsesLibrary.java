/*
 * Reads a uses-library element, which must have a name; required defaults to true when absent.
 */
package com.peltara.h.a.manifest;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.entropy.functional.Supplier;

public class UsesLibrary {
    /**
     * A missing android:name throws MissingAttributeException; the parser is not moved.
     */
    public static UsesLibrary parse(TableContext context) throws MissingAttributeException {
        final String name = context.getOptionalString(null, AttributeName.NAME)
                .orElseThrow(new Supplier<MissingAttributeException>() {
                    @Override
                    public MissingAttributeException get() {
                        return new MissingAttributeException(AttributeName.NAME);
                    }
                });

        boolean required = context.getOptionalBoolean(null, AttributeName.REQUIRED).orElse(true);

        return new UsesLibrary();
    }
}
