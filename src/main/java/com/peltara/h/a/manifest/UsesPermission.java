/*
 * Reads a uses-permission element. The name is required, and the max SDK version is optional with
 * no default. The parser is not moved.
 */
package com.peltara.h.a.manifest;

import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;
import com.peltara.entropy.functional.Supplier;

/**
 * Specifies system permission requested by the application
 */
public class UsesPermission {
    public static UsesPermission parse(TableContext context) throws MissingAttributeException {
        // A missing android:name throws MissingAttributeException before the max SDK version is
        // read.
        final String permissionName = context.getOptionalString(null, AttributeName.NAME)
                .orElseThrow(new Supplier<MissingAttributeException>() {
                    @Override
                    public MissingAttributeException get() {
                        return new MissingAttributeException(AttributeName.NAME);
                    }
                });

        // Kept as an OptionalValue, so an absent bound stays distinct from any number.
        OptionalValue<Integer> maxSdkVersion = context.getOptionalInteger(null, AttributeName.MAX_SDK_VERSION);
        return new UsesPermission();
    }
}
