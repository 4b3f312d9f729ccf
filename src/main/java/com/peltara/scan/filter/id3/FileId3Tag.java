/*
 * Opens an ID3-tagged file as a resource. The constructor opens its own FileInputStream and parses
 * the tag header through StreamId3Tag.parse. Every later Id3Tag query (size, version, support,
 * header size, stream) then delegates to that parsed tag.
 */
package com.peltara.scan.filter.id3;

import com.peltara.buffer.IoUtils;
import com.peltara.scan.filter.FileResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.mime.MediaType;

/**
 * Partial implementation of the ID3 Tag specification.
 * 
 */
public class FileId3Tag extends FileResource implements Id3Tag {

    private FileInputStream stream;
    private final StreamId3Tag resource;

    public FileId3Tag(File file, MediaType type) throws IOException {
        super(file, type);

        stream = new FileInputStream(file);
        try {
            resource = StreamId3Tag.parse(getUri(), stream);
        } catch (IOException e) {
            // If parsing fails, no object exists to close the stream later, so it is closed here
            // before rethrowing. A failure to close is kept on the original exception as a
            // suppressed one.
            try {
                stream.close();
            } catch (IOException suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
    }

    @Override
    public void close() {
        try {
        	IoUtils.closeQuietly(stream, resource);
        } finally {
            stream = null;
            super.close();
        }
    }

    @Override
    public InputStream getInputStream() {
        if (isClosed()) {
            throw new IllegalStateException("getInputStream called after close");
        }

        return resource.getInputStream();
    }

    @Override
    public long getSize() {
        return resource.getSize();
    }

    @Override
    public Version getVersion() {
        return resource.getVersion();
    }

    @Override
    public boolean isSupported() {
        return resource.isSupported();
    }

    @Override
    public int getHeaderSize() {
        return resource.getHeaderSize();
    }

    @Override
    public String toString() {
        return resource.toString();
    }
}
