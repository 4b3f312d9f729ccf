/*
 * Holds a parsed ID3v2 tag header on top of a live stream. parse reads the 10 header bytes: the
 * "ID3" magic, a version short, a flags byte and a synchsafe size. It then wraps that same stream,
 * now at the first frame, and passes the decoded size to InputStreamItem. Frame readers consume
 * the stream via getInputStream, and isSupported decides whether a tag is walked at all.
 */
package com.peltara.scan.filter.id3;

import com.peltara.mime.MimeTypes;
import com.peltara.scan.asset.InputStreamItem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.utils.Charsets;
import org.apache.tika.mime.MediaType;

/**
 * Partial implementation of the ID3 Tag specification.
 *
 */
public class StreamId3Tag extends InputStreamItem implements Id3Tag {

    private final byte flags;
    private final Version version;
    private final InputStream stream;

    /**
     * Constructor for the implementation of the ID3 Tag specification.
     *
     * @see InputStreamItem
     */
    public StreamId3Tag(String uri, InputStream stream, long size, Version version, byte flags) {
        // The size is narrowed to int. A value from decodeSynchsafeInt has at most 28 bits (4 ×
        // 7), so the cast loses nothing.
        super(uri, stream, (int)size, MimeTypes.mpeg);

        this.stream     = stream;
        this.version    = version;
        this.flags      = flags;
    }

    static int decodeSynchsafeInt(byte[] bytes) throws IOException {
        if (bytes.length != 4) {
            throw new IllegalArgumentException("byte[] not length 4");
        }

        int value = 0;
        // Each byte adds its low 7 bits, most significant first. For example, bytes 00 00 02 01
        // give (2<<7)|1 = 257. Because a set high bit is rejected, OR-ing a byte never brings in
        // sign-extended bits.
        for (byte b : bytes) {
            // error check sync bits
            if ((b & 128) == 128) {
                throw new IOException("Unexpected sync bit.");
            }

            value <<= 7;
            value |= b;
        }

        return value;
    }

    @Override
    public byte[] getBytes() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public MediaType getMimeType() {
        return MimeTypes.mpeg;
    }

    @Override
    public InputStream getInputStream() {
        return stream;
    }

    @Override
    public long getSize() {
        return bufferSize;
    }

    @Override
    public Version getVersion() {
        return version;
    }

    @Override
    public boolean isSupported() {

        // Tags larger than 3 MiB are not handled
        if (bufferSize > (0x300000)) {
            return false;
        }

        // Tags with header flag 0x40 set are not handled
        if ((this.flags & 64) == 64) {
            return false;
        }

        // Each version has its own flag mask, and any set bit inside it makes the tag unsupported.
        // For example, a V3 tag with flags 0x10 gives 0x1F & 0x10 = 0x10, so it returns false,
        // while flags 0x00 pass.
        int mask = 0;
        switch (version) {
            case V2:
                mask = 0x7F;
                break;
            case V3:
                mask = 0x1F;
                break;
            case V4:
                mask = 0x0F;
                break;
        }

        return ((mask & flags) == 0);
    }

    @Override
    public int getHeaderSize() {
        // The header is fixed at 10 bytes (3 magic, 2 version, 1 flags, 4 size), matching what
        // parse consumes. Id3FrameReader starts its position at this value.
        return 10;
    }

    @Override
    public String toString() {
        return new StringBuffer()
            .append("[")
            .append(getUri())
            .append(", " + bufferSize + "")
            .append("]")
            .toString();
    }

    public static StreamId3Tag parse(String uri, InputStream stream) throws IOException {

        // Read header
        byte[] bytes = new byte[3];
        // DataInputStream reads through to the caller's stream, so once parse returns, that stream
        // sits 10 bytes in, at the first frame.
        DataInputStream dstream = new DataInputStream(stream);
        dstream.readFully(bytes);

        String header = new String(bytes, Charsets.US_ASCII);
        // A stream that does not start with "ID3" fails here, before any version or size bytes are
        // read.
        if (!"ID3".equals(header)) {
            throw new IOException("Not ID3 tagged media.");
        }

        // Handle attributes
        Version version = Version.parse(dstream.readShort());
        byte flags = dstream.readByte();

        // Read size (Synchsafe Integer type)
        bytes = new byte[4];
        dstream.readFully(bytes);
        long size = decodeSynchsafeInt(bytes);

        return new StreamId3Tag(uri, stream, size, version, flags);
    }
}
