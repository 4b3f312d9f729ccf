/*
 * resolve never returns a value: `throw null` raises a NullPointerException for any input.
 */
package com.peltara.auth.impl.util;

public class StubStringResolver {
    public String resolve(final String inputRes) {
        throw null;
    }
}
