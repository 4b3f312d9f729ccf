/*
 * Holds the resource id that KmsLoader passes to openRawResource.
 */
package com.peltara.ota;

public final class OtaResources {

    public static final int db;

    static {
        db = 2131820546;
    }
}
