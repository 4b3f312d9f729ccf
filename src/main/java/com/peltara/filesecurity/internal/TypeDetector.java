package com.peltara.filesecurity.internal;

import com.peltara.filetype.TikaFileTypeDetector;
import com.peltara.scan.asset.ScanPipeline;

import java.io.File;
import java.io.IOException;

import org.apache.tika.mime.MediaType;

/**
 * Detects the media type of files with the type rules of the scan policy.
 */
class TypeDetector {

    /** Files up to this length whose type is unknown are not looked at again. */
    static final long MAX_CACHED_LENGTH = 64L * 1024 * 1024;

    private ScanPipeline pipeline;

    void setPipeline(ScanPipeline pipeline) {
        this.pipeline = pipeline;
    }

    /**
     * @return the detected type; octet-stream when it is not one the policy scans
     */
    MediaType detect(File file) throws IOException {
        TikaFileTypeDetector detector = new TikaFileTypeDetector(pipeline.getMimeDetector(), pipeline.getParsedTypes());
        return detector.detectFile(file.getPath()).getContentType();
    }

    /**
     * @return true when a file of this length with no scanned type can be remembered as such
     */
    boolean acceptsLength(long length) {
        return length >= 0 && length <= MAX_CACHED_LENGTH;
    }
}
