package com.peltara.scan.asset;

import java.io.IOException;
import java.io.InputStream;

/**
 * Creates the sources that are filtered by the scans.
 * 
 */
public interface StreamFactory {

   /**
    * Creates an asset from the supplied properties
    * 
    * @param stream
    *           The stream (already opened : assumes processor closes stream).
    * @param uri
    *           The uri used to identify the resource
    * @param bufferSize
    *           The buffer size to process the stream in
    * @param mimeType
    *           the tika mime type instance
    * @return the metadata that was read in from the stream
    * @throws IOException
    *            in the case of a system error
    */
   public ResourceMetadata create(InputStream stream, String uri, int bufferSize, org.apache.tika.mime.MediaType mimeType)
         throws IOException;
}
