package com.peltara.scan.filter.id3;

import com.peltara.scan.filter.id3.Id3Tag.Version;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An id3 tag frame.
 * 
 */
public class Id3Frame {

    /**
     * This is the reader's stream, left at the start of the frame data. Reading it moves the
     * reader's position as well.
     */
    private final InputStream stream;

    private final FrameId frameId;

    private final Version version;

    private final long dataSize;

    /**
     * Byte position of the frame header counted from the start of the tag, including the tag
     * header.
     */
    private final int offset;

    private final short flags;

    Id3Frame(InputStream stream, Id3Tag.Version version, FrameId frameId, long dataSize, short flags,
            int offset) {
        this.stream = stream;
        this.frameId = frameId;
        this.version = version;
        this.dataSize = dataSize;
        this.flags = flags;
        this.offset = offset;
    }

    /**
     * Get the size of the frame data (exclusive of header size)
     * 
     * @return data section size in bytes
     */
    long getDataSize() {
        return dataSize;
    }

    /**
     * Get the total size of the frame, header included.
     * 
     * @return total size in bytes
     */
    public long getTotalSize() {
        return getHeaderSize() + getDataSize();
    }

    /**
     * Get the size of this frame's header
     * 
     * @return header size
     */
    int getHeaderSize() {
        // A V3 or V4 frame with 20 data bytes totals 30. A V2 frame with 20 totals 26.
        return version == Version.V2 ? 6 : 10;
    }

    /**
     * Get the {@link FrameId} for this frame.
     * 
     * @return frame id
     */
    public FrameId getFrameId() {
        return frameId;
    }

    /**
     * Get the {@link InputStream} for this frame (body data).
     * 
     * @return input stream
     */
    public InputStream getStream() {
        return stream;
    }

    /**
     * Get the offset of this frame in the stream.
     * 
     * @return offset in the main tag stream
     */
    int getOffset() {
        return offset;
    }

    /**
     * Evaluate the flags for this frame and determine if they are valid or not.
     * Only the version 3 and 4 flags are handled.
     * 
     * @return true if valid, false otherwise
     */
    public boolean hasValidFlags() {

        // V2 has no flag check and always passes.
        switch (version) {
            case V3:
                // flag bits 0xC0 must be clear
                return (flags & 0xC0) == 0;

            case V4:
                // flag bits 0x0C must be clear
                return (flags & 0x0C) == 0;
        }

        return true;
    }

    @Override
    public String toString() {
        return new StringBuffer()
            .append("[")
            .append(frameId.name())
            .append(", " + dataSize + "")
            .append(", offset = " + offset + "")
            .append("]")
            .toString();
    }

    /**
     * Read the next frame from the given stream.
     * 
     * @param tag tag
     * @param stream stream
     * @param offset offset
     * @return frame or null if no more frames
     * @throws IOException if an I/O error occurs
     */
    public static Id3Frame read(Id3Tag tag, InputStream stream, int offset) throws IOException {

        Version version = tag.getVersion();
        // DataInputStream does not read ahead, so the caller's stream ends just past the bytes
        // consumed here.
        DataInputStream dstream = new DataInputStream(stream);

        // read id
        int size = version == Version.V2 ? 3 : 4;
        byte[] bytes = new byte[size];
        dstream.readFully(bytes);

        // Null bytes fill the space after the last frame, so an all-zero id ends the frame list.
        boolean empty = true;
        for (byte b : bytes) {
            if (b != 0) {
                empty = false;
                break;
            }
        }

        // bail on empty tail
        if (empty) {
            return null;
        }

        // Ids that are not recognised become UNKN instead of failing.
        FrameId id = FrameId.fromCode(new String(bytes, com.google.common.base.Charsets.US_ASCII));

        // decode data size
        long dataSize = version == Version.V2
            ? ((dstream.readUnsignedByte() << 16) | (dstream.readUnsignedByte() << 8) | dstream.readUnsignedByte())
            : com.google.common.primitives.UnsignedInts.toLong(dstream.readInt());

        // read flags (V2 frames have none)
        short flags = version == Version.V2 ? 0 : dstream.readShort();

        // The frame keeps the raw stream, not dstream. Both share one position.
        return new Id3Frame(stream, version, id, dataSize, flags, offset);
    }
}
