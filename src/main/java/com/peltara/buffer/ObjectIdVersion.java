/*
 * Three constants naming object ID versions for IPA and APK.
 */
package com.peltara.buffer;

public enum ObjectIdVersion {
    IPA_OBJECT_ID_V1,

    IPA_OBJECT_ID_V2,

    APK_OBJECT_ID_V2;
}
