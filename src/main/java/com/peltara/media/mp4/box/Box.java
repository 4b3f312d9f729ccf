package com.peltara.media.mp4.box;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Models the box structure in an MP4 file.
 */
public class Box {

    /**
     * Indicates that the box tree cannot be traversed further due to a format
     * exception.
     */
    public static class BoxFormatException extends IOException {
        private static final long serialVersionUID = 7733703884164904764L;

        /**
         * Indicates that parsing on the box structure should stop and the cause.
         * @param cause the reason for terminating iteration of the box structure.
         */
        public BoxFormatException(String cause, long offset) {
            super(cause);
        }
    }

    private long size;
    private final String type;
    private final BoxType boxType;
    private final Box parent;
    private final long offset;
    private final int headerSize;
    private final int depth;
    private final InputStream stream;

    /** Creates a box representing the container for everything in the MP4 file. */
    public Box(MediaSource source) throws IOException {
        // The root box starts at offset 0 with no header, so its payload size is the whole
        // getSize2 value.
        this(source, source.getInputStream(), BoxType.file.getFourCc(), BoxType.file, null, source.getSize2(), 0, 0);
    }

    /** Gets the size of the box data excluding the header in bytes. */
    public long getPayloadSize() {
        return size - headerSize;
    }

    /** Gets the depth of this box in the box tree. */
    public int getDepth() {
        return depth;
    }

    /** Gets the size of the box header in bytes. */
    public int getHeaderSize() {
        return headerSize;
    }

    /** Gets the stream for the box's body. */
    public InputStream getStream() throws IOException {
        return stream;
    }

    /** Gets the starting offset for this box in the source in bytes. */
    public long getOffset() {
        return offset;
    }

    /** Gets the size of the box in bytes. */
    public long getSize() {
        return size;
    }

    /** Gets the type of the box. */
    public BoxType getBoxType() {
        return boxType;
    }

    /** Determines if the box is a container for other boxes. */
    public boolean isContainer() {
        return boxType.isContainer();
    }

    void updateSize() {
        // Clamps this box to what is left of its parent. A parent at offset 0 with size 100 and
        // this box at offset 60 gives a size of 40.
        size = parent.getSize() - (offset - parent.getOffset());
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        for (int i=0; i<depth; ++i)
            sb.append("  ");

        sb.append("[")
            .append(type + ", " + boxType.getFourCc())
            .append(", " + size)
            .append(", offset = " + offset)
            .append(", parent = " + (parent == null ? "null" : parent.boxType.getFourCc()))
            .append("]");

        return sb.toString();
    }

    /** Creates the box with all required values. */
    Box(MediaSource source, InputStream stream, String type, BoxType boxType,
            Box parent, long size, int headerSize, long offset) {
        this.stream = stream;
        this.type = type;
        this.boxType = boxType;
        this.parent = parent;
        this.size = size;
        this.headerSize = headerSize;
        this.offset = offset;
        // Depth counts ancestors, so the root is 0 and its children are 1. toString indents two
        // spaces per level.
        this.depth = parent == null ? 0 : parent.getDepth() + 1;
    }

    /**
     * Reads the next box header from the stream.
     * @throws IOException if IO fails on the stream.
     */
    public static Box read(MediaSource source, InputStream input, Box parent,
            long offset) throws IOException {
        // DataInputStream adds no buffering of its own, so on return the input sits right after
        // the header that was read.
        DataInputStream dis = new DataInputStream(input);
        byte[] typeBytes = new byte[4];
        long size;
        int headerSize = 8;

        while (true) {
            size = com.google.common.primitives.UnsignedInts.toLong(dis.readInt());

            // A size of 1 means a 64-bit size follows the type. The header grows from 8 to 16
            // bytes, so 16 is also the smallest valid large size.
            if (size == 1) {
                dis.readFully(typeBytes);
                size = dis.readLong();
                headerSize += 8;
                if (size < 16) {
                    throw new BoxFormatException(
                            "Large format size is smaller than minimum required", offset);
                }
            } else if (size != 0) {
                dis.readFully(typeBytes);
            } else if (parent.getBoxType() == BoxType.file) {
                dis.readFully(typeBytes);

                // A zero sized top level box extends to the end of the source; without
                // a known source size it is unbounded.
                if (source.getSize2() > 0)
                    size = source.getSize2() - offset;
                else
                    size = Long.MAX_VALUE;
            } else {
                // Fix the offset, but skip the box.
                offset += 4;
                continue;
            }

            // The loop repeats only while the size is still zero.
            if (size != 0)
                break;
        }

        // A size below the header length cannot hold its own header. For example, 5 fails for an 8
        // byte header.
        if (size < headerSize)
            throw new BoxFormatException("Unexpected truncated box size: " + size, offset);

        String type = new String(typeBytes, com.google.common.base.Charsets.US_ASCII);
        // Unrecognized codes map to unkn rather than failing.
        BoxType boxType = BoxType.fromFourCc(type);

        // Make sure to account for content in the audio sample entry header and skip it.
        if (boxType.isAudioSampleEntry()) {
            // The 28 bytes count as header, so children start after them and getPayloadSize leaves
            // them out.
            dis.readFully(new byte[28]);
            headerSize += 28;
        }

        return new Box(source, input, type, boxType, parent,
                size, headerSize, offset);
    }
}
