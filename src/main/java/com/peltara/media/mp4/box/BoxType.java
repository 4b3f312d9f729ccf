package com.peltara.media.mp4.box;

/**
 * Enumerates the boxes recognized in the supported MP4 formats.
 */
public enum BoxType {

    /** Tags in the container type group. */
    file(BoxKind.SPECIAL),
    ftyp(BoxKind.ATOM),
    moov(BoxKind.CONTAINER),
    moof(BoxKind.CONTAINER),
    mfra(BoxKind.CONTAINER),

    /** Tags in the movie atom group. */
    mvhd(BoxKind.ATOM),
    trak(BoxKind.CONTAINER),
    tkhd(BoxKind.ATOM),
    tref(BoxKind.ATOM),
    edts(BoxKind.CONTAINER),
    mdia(BoxKind.CONTAINER),
    stbl(BoxKind.CONTAINER),
    mdhd(BoxKind.ATOM),
    hdlr(BoxKind.ATOM),
    dinf(BoxKind.CONTAINER),
    minf(BoxKind.CONTAINER),
    skip(BoxKind.CONTAINER),

    /** Tags in the user data atom group. */
    udta(BoxKind.CONTAINER),
    /**
     * Box.read adds 28 header bytes for mp4a, so its children start after them.
     */
    mp4a(BoxKind.CONTAINER_AUDIO_SAMPLE),
    /**
     * The second argument is the minimum payload size that BoxSizeValidator enforces. Constants
     * without one accept any non-negative payload.
     */
    yrrc(BoxKind.ATOM, 4),
    albm(BoxKind.ATOM, 6),
    titl(BoxKind.ATOM, 6),
    perf(BoxKind.ATOM, 6),
    auth(BoxKind.ATOM, 6),
    gnre(BoxKind.ATOM, 6),

    /** Tags recognized as atoms. */
    stsc(BoxKind.ATOM),
    ctts(BoxKind.ATOM),
    stts(BoxKind.ATOM),
    stss(BoxKind.ATOM),
    esds(BoxKind.ATOM),
    tx3g(BoxKind.ATOM),
    uuid(BoxKind.ATOM),
    /**
     * A covr payload must be at least 17 bytes.
     */
    covr(BoxKind.ATOM, 16 + 1),
    free(BoxKind.ATOM),
    mdat(BoxKind.ATOM),
    /**
     * valueOf is case sensitive, so only the exact code ID32 maps here.
     */
    ID32(BoxKind.ATOM),

    /** Marker for unknown box kinds. */
    unkn(BoxKind.SPECIAL);

    private final BoxKind kind;
    private final long minSize;

    /** Determines how the box parsing routine should treat box data. */
    enum BoxKind {
        /** A box of type atom that cannot contain other boxes. */
        ATOM,

        /** A container for boxes. */
        CONTAINER,

        /** An audio sample entry container with 28 additional header bytes. */
        CONTAINER_AUDIO_SAMPLE,

        /** An atom with no structed data. */
        SPECIAL
    }

    /**
     * Initializes a default size unconstrained box type.
     * @param kind indicates the how the box data should be treated.
     */
    BoxType(BoxKind kind) {
        this(kind, 0);
    }

    /** Gets the four character code for the box. */
    public String getFourCc() {
        // The constant name is the four character code, so renaming a constant changes which boxes
        // it matches.
        return name();
    }

    /** Determines if a box represents an audio sample entry. */
    public boolean isAudioSampleEntry() {
        return kind == BoxKind.CONTAINER_AUDIO_SAMPLE;
    }

    /** Determines if a box of this type can contain children boxes. */
    public boolean isContainer() {
        // Audio sample entries count as containers, so the iterator descends into them.
        return kind == BoxKind.CONTAINER || kind == BoxKind.CONTAINER_AUDIO_SAMPLE;
    }

    /** Gets the minimum box size in bytes excluding header data. */
    public long getMinSize() {
        return minSize;
    }

    /**
     * Initializes the box type.
     * @param kind indicates how the box data should be treated.
     * @param minSize the minimum box size excluding the header size.
     */
    BoxType(BoxKind kind, long minSize) {
        this.kind = kind;
        this.minSize = minSize;
    }

    /**
     * Gets the box type for a four character code.
     *
     * @param fourCC the four character code of the box.
     * @return the matching box type, or unkn if the code is not recognized.
     * @throws IllegalArgumentException if the code is not four characters long.
     */
    public static BoxType fromFourCc(String fourCC) {
        if (fourCC.length() != 4) {
            throw new IllegalArgumentException("FourCC is not four characters in length");
        }

        try {
            // Any constant name, including file and unkn, matches a code read from the stream.
            return valueOf(fourCC);
        } catch (IllegalArgumentException ex) {
            return unkn;
        }
    }
}
