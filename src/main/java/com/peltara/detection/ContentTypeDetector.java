package com.peltara.detection;

import org.apache.tika.mime.MediaTypeRegistry;

/**
 * Finds the content type of scanned streams and files.
 */
public interface ContentTypeDetector {

    /**
     * @return the registry of the types the detector knows, with their supertypes
     */
    MediaTypeRegistry getMimeTypes();
}
