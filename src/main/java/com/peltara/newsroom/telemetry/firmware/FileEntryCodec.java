/*
 * Adapts FileEntry to the Codec interface: decode parses wire bytes and rewraps any IOException as
 * a CodecException, while encode returns the wrapped message's serialized bytes.
 */
package com.peltara.newsroom.telemetry.firmware;

import com.peltara.newsroom.api.Codec;

import java.io.IOException;

/*
 * Codec to serialize and deserialize `FileEntry`s
 */
public class FileEntryCodec implements Codec<FileEntry> {
    @Override
    public FileEntry decode(byte[] bin) throws Codec.CodecException {
        try {
            return FileEntry.parse(bin);
        } catch (IOException e) {
            throw new Codec.CodecException(e);
        }
    }

    @Override
    public byte[] encode(FileEntry entry) throws Codec.CodecException {
        return entry.toByteArray();
    }
}
