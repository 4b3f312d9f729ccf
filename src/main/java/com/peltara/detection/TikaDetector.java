package com.peltara.detection;

import org.apache.tika.detect.Detector;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MediaTypeRegistry;
import org.apache.tika.mime.MimeTypeException;
import org.apache.tika.mime.MimeTypes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Detects the type of a stream with Tika's MIME types, then reports a "bubble-up" type in place of
 * any of its specializations: with application/zip bubbling up, a detected application/java-archive
 * is reported as application/zip. The bubble-up types are tried in the order given.
 */
public class TikaDetector implements Detector {

    private final MimeTypes mimeTypes;
    private final List<MediaType> bubbleUp;

    /**
     * @throws MimeTypeException when a bubble-up name is not a valid media type
     */
    public TikaDetector(MimeTypes mimeTypes, List<String> bubbleUpNames) throws MimeTypeException {
        this.mimeTypes = mimeTypes;
        List<MediaType> types = new ArrayList<MediaType>(bubbleUpNames.size());
        for (String name : bubbleUpNames) {
            MediaType type = MediaType.parse(name);
            if (type == null) {
                throw new MimeTypeException("Invalid media type: " + name);
            }
            types.add(type);
        }
        this.bubbleUp = Collections.unmodifiableList(types);
    }

    @Override
    public MediaType detect(InputStream input, Metadata metadata) throws IOException {
        MediaType type = mimeTypes.detect(input, metadata);
        MediaTypeRegistry registry = mimeTypes.getMediaTypeRegistry();
        for (MediaType general : bubbleUp) {
            if (registry.isSpecializationOf(type, general)) {
                return general;
            }
        }
        return type;
    }
}
