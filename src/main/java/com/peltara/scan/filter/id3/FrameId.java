package com.peltara.scan.filter.id3;

/**
 * Known frame class codes.
 * 
 */
public enum FrameId {

    /** version 3 */
    TALB,
    /** version 2 */
    TAL,

    /** version 3 */
    TPE1,
    /** version 2 */
    TP1,

    /** version 3 */
    TPE2,
    /** version 2 */
    TP2,

    /** version 3 */
    TCOM,
    /** version 2 */
    TCM,

    /** version 3 */
    TCON,
    /** version 2 */
    TCO,

    /** version 3 */
    TIT2,
    /** version 2 */
    TT2,

    /** version 3 */
    TYER,
    /** version 2 */
    TYE,

    /** version 3 */
    TEXT,
    /** version 2 */
    TXT,

    /** version 3 */
    TRCK,
    /** version 2 */
    TRK,

    /** version 3 */
    TPOS,
    /** version 2 */
    TPA,

    /** version 3 */
    TCMP,
    /** version 2 */
    TCP,

    /**
     * Fallback for any code of valid length that matches no constant above.
     */
    UNKN();

    public static FrameId fromCode(String charCode) {
        // Codes that are not 3 or 4 characters long throw instead of mapping to UNKN. valueOf is
        // case-sensitive, so "talb" maps to UNKN.
        if (charCode.length() < 3 || charCode.length() > 4) {
            throw new IllegalArgumentException("Character code is not correct length");
        }

        try {
            return valueOf(charCode);
        } catch (IllegalArgumentException e) {
        }

        return FrameId.UNKN;
    }
}
