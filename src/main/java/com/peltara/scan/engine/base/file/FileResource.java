package com.peltara.scan.engine.base.file;

import com.peltara.clock.util.DigestUtil;
import com.peltara.scan.util.LogSanitizer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.signing.resource.file.BaseFileResource;

import java.io.File;
import java.io.IOException;

/**
 * File resource that checks read permission before attempting to compute the file hash.
 */
public class FileResource extends BaseFileResource {

    private static final Logger LOG = LoggerFactory.getLogger(FileResource.class);

    /**
     * Constructs a new <code>FileResource</code> instance for the
     * file at the passed file pathname.
     * @param filePath The path to the file represented by this FileResource.
     */
    public FileResource(String filePath) throws IOException {
        super(filePath);
    }

    /**
     * Returns null instead of throwing when the file is unreadable or hashing fails, so one bad
     * file does not abort the caller. Any Throwable is caught here, including errors.
     */
    @Override
    protected byte[] computeFileHash() {
        // Checked first, so an unreadable file returns null without a hashing attempt or a log
        // entry.
        if (!file.canRead()) {
            return null;
        }
        try {
            return DigestUtil.hashFile(file);
        } catch (SecurityException ex) {
            LOG.warn("Access to file {} denied.", LogSanitizer.sanitizeFile(file));
        } catch (Throwable t) {
            LOG.error("Could not obtain file hash for " + LogSanitizer.sanitizeUri(getUri()) + " from " + LogSanitizer.sanitizeFile(file), t);
        }
        return null;
    }

    /**
     * Same digest path as hashWith, with an empty salt.
     */
    public String getHash() {
        return hashWith("");
    }

    public String hashWith(String salt) {
        return DigestUtil.digestWith(getHashBytes(), salt);
    }

    /**
     * Constructs a new <code>FileResource</code> instance for the
     * passed file.
     * @param file The File represented by this FileResource.
     */
    public FileResource(File file) throws IOException {
        super(file);
    }
}
