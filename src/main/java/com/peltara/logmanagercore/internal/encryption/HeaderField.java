package com.peltara.logmanagercore.internal.encryption;

/**
 * One type-length-value entry of an encrypted log file's header.
 */
class HeaderField {
    private final byte type;
    private final byte[] value;

    HeaderField(byte type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    byte getType() {
        return type;
    }

    int getLength() {
        return value.length;
    }

    byte[] getValue() {
        return value;
    }
}
