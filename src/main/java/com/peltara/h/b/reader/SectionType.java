package com.peltara.h.b.reader;

/**
 * Item types of the map list of a Dalvik executable.
 */
public enum SectionType {
    HEADER_ITEM(0x0000),
    STRING_ID_ITEM(0x0001),
    TYPE_ID_ITEM(0x0002),
    PROTO_ID_ITEM(0x0003),
    FIELD_ID_ITEM(0x0004),
    METHOD_ID_ITEM(0x0005),
    CLASS_DEF_ITEM(0x0006),
    CALL_SITE_ID_ITEM(0x0007),
    METHOD_HANDLE_ITEM(0x0008),
    MAP_LIST(0x1000),
    TYPE_LIST(0x1001),
    ANNOTATION_SET_REF_LIST(0x1002),
    ANNOTATION_SET_ITEM(0x1003),
    CLASS_DATA_ITEM(0x2000),
    CODE_ITEM(0x2001),
    STRING_DATA_ITEM(0x2002),
    DEBUG_INFO_ITEM(0x2003),
    ANNOTATION_ITEM(0x2004),
    ENCODED_ARRAY_ITEM(0x2005),
    ANNOTATIONS_DIRECTORY_ITEM(0x2006),
    HIDDENAPI_CLASS_DATA_ITEM(0xf000),
    UNKNOWN(-1);

    private final int code;

    SectionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * @return the type with the code, or UNKNOWN
     */
    public static SectionType fromCode(int code) {
        int unsigned = code & 0xffff;
        for (SectionType type : values()) {
            if (type.code == unsigned) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
