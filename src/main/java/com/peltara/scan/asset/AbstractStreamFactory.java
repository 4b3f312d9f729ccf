/*
 * Builds a new ResourceMetadata for a stream without reading the stream. The hint becomes the
 * name, the root-relative path is set to "/", the length becomes the size and the media type
 * becomes the content type.
 */
package com.peltara.scan.asset;

import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.mime.MediaType;

public abstract class AbstractStreamFactory implements StreamFactory {

  @Override
  public ResourceMetadata create(InputStream stream, String hint, int length, MediaType mediaType)
      throws IOException {
    ResourceMetadata outputMd = new ResourceMetadata();
    outputMd.put("com.peltara.scan.ResourceMetadata.name", hint);
    outputMd.put("com.peltara.scan.ResourceMetadata.rootRelativePath", "/");
    // Stored as a boxed Long, the type ResourceMetadata.getLong reads.
    outputMd.put("com.peltara.scan.ResourceMetadata.size", (long) length);
    outputMd.setContentType(mediaType);
    return outputMd;
  }
}
