package com.peltara.scan.filter;

import com.peltara.mime.MimeTypes;
import com.peltara.zip.ZipStreamReader;

import java.io.File;
import java.io.IOException;

import org.apache.tika.mime.MediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A file that is a ZIP archive (a zip, jar, APK or IPA), whose entries are read as a stream.
 */
public class ArchiveResource extends FileResource {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    public ArchiveResource(File file) {
        this(file, MimeTypes.zip);
    }

    public ArchiveResource(File file, MediaType mediaType) {
        super(file, mediaType);
    }

    /**
     * Opens a new reader over the archive's entries; the caller must close it.
     */
    public ZipStreamReader openZipStream() throws IOException {
        return new ZipStreamReader(getFile());
    }
}
