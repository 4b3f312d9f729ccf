package com.peltara.scan.filter.media.mp4;

import com.peltara.media.mp4.box.BoxValidationException;
import com.peltara.media.mp4.box.MediaSource;
import com.peltara.scan.filter.FileResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.tika.mime.MediaType;

/**
 * An MP4 (or 3GPP) file whose boxes are validated; the errors found are kept with it.
 */
public class Mp4Resource extends FileResource implements MediaSource {

    private final Set<BoxValidationException> errors = new HashSet<BoxValidationException>();

    public Mp4Resource(File file, MediaType mediaType) {
        super(file, mediaType);
    }

    @Override
    public long getSize2() {
        return getFile().length();
    }

    @Override
    public Set<BoxValidationException> getErrors() {
        return errors;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return openStream();
    }
}
