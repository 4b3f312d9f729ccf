/*
 * Adapts an input stream and its declared length into a media source, handing out that one stream,
 * reporting the length as the source size and keeping a shared set of validation errors.
 */
package com.peltara.media.mp4.box;

import com.peltara.scan.asset.InputStreamItem;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/** Provides implementation and common behavior for iterating MP4 files. */
public class MediaStream extends InputStreamItem implements MediaSource {

    private final Set<BoxValidationException> errors = new HashSet<BoxValidationException>();
    private final InputStream inputStream;
    private final long streamLength;

    public MediaStream(String uuid, InputStream istream, long length, org.apache.tika.mime.MediaType type) {
        // The superclass gets the length narrowed to int, while getSize2 keeps the full long
        // value.
        super(uuid, istream, (int)length, type);
        this.inputStream = istream;
        this.streamLength = length;
    }

    @Override
    public long getSize2() {
        return streamLength;
    }

    @Override
    public Set<BoxValidationException> getErrors() {
        return errors;
    }

    @Override
    public InputStream getInputStream() {
        // Every call returns the same stream instance, so all readers share its read position.
        return this.inputStream;
    }
}
