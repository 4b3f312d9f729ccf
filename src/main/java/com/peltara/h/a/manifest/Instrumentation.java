/*
 * Reads an instrumentation element's attributes. Label, name and target package must be present,
 * functional-test and handle-profiling default to false, and the icon and target processes are
 * optional. It never calls next, so the parser stays on the element.
 */
package com.peltara.h.a.manifest;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;
import com.peltara.entropy.functional.Supplier;

public class Instrumentation {
    public static Instrumentation parse(TableContext context) throws ManifestException {
        boolean functionalTest = context.getOptionalBoolean(null, AttributeName.FUNCTIONAL_TEST).orElse(false);
        boolean handleProfiling = context.getOptionalBoolean(null, AttributeName.HANDLE_PROFILING).orElse(false);
        OptionalValue<String> icon = context.getOptionalString(null, AttributeName.ICON);
        // The required attributes are checked in the order label, name, target package, so the
        // exception names the first one that is missing.
        final String label = context.getOptionalString(null, AttributeName.LABEL)
                .orElseThrow(new Supplier<MissingAttributeException>() {
                    @Override
                    public MissingAttributeException get() {
                        return new MissingAttributeException(AttributeName.LABEL);
                    }
                });
        final String name = context.getOptionalString(null, AttributeName.NAME)
                .orElseThrow(new Supplier<MissingAttributeException>() {
                    @Override
                    public MissingAttributeException get() {
                        return new MissingAttributeException(AttributeName.NAME);
                    }
                });
        final String targetPackage = context.getOptionalString(null, AttributeName.TARGET_PACKAGE)
                .orElseThrow(new Supplier<MissingAttributeException>() {
                    @Override
                    public MissingAttributeException get() {
                        return new MissingAttributeException(AttributeName.TARGET_PACKAGE);
                    }
                });
        // Target processes are read as a comma-delimited list.
        context.getDelimitedList(null, AttributeName.TARGET_PROCESSES, ",");

        return new Instrumentation();
    }
}
