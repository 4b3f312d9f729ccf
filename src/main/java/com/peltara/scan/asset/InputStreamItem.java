package com.peltara.scan.asset;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import com.peltara.buffer.IoUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates the data we need to process a generic stream of bytes. The
 * stream is loaded into a pooled {@link StreamBuffer} when it is first
 * requested.
 * 
 */
public class InputStreamItem extends AbstractStreamItem {

   private static final Logger logger = LoggerFactory
         .getLogger(AbstractStreamItem.class);

   /**
    * Owned by this item: it is closed and set to null in close, and it is read only once, when the
    * buffer is first loaded.
    */
   private InputStream stream;

   /**
    * Constructs a {@link InputStreamItem } instance
    * 
    * @param uri
    *           A uri that represents where this data came from miltipart '|'
    *           delimiters for deeply nested data. top-level must define a URI
    *           scheme
    * @param stream
    *           The stream of data to process.
    * @param bufferSize
    *           The buffer size to process the stream in
    * @param mimeType
    *           the mime type of the data
    */
   public InputStreamItem(String uri, InputStream stream, int bufferSize,
         org.apache.tika.mime.MediaType mimeType) {
      super(uri, bufferSize, mimeType);
      this.stream = stream;
   }

   /**
    * Gets the contents of this stream as a {@link HashingBuffer} . If the
    * underlying buffer is not set, then a buffer is borrowed from the pool
    * and the stream of data is loaded into it.
    * 
    * @return the contents of this stream as a hashing buffer
    * @throws IOException if no buffer could be borrowed from the pool
    */
   @Override
   public HashingBuffer getBuffer() throws IOException {
      // Loads lazily and only once, so later calls return the same buffer without reading the
      // stream again. After close the stream is null, so loading must happen before close.
      if (buffer == null) {
         try {
            // Use a pooled StreamBuffer
            buffer = StreamBufferPool.getInstance().borrow();
         } catch (Throwable e) {
            // Any failure from the pool, including errors, surfaces as this IOException.
            throw new IOException("Could not acquire StreamBuffer");
         }
         // bufferSize is passed as the allocation for this load.
         buffer.load(stream, bufferSize);
      }
      return buffer;
   }

   @Override
   public void close() {
      // close the stream
      IoUtils.closeQuietly(new Closeable[] { stream });
      stream = null;
      // return to pool if we were used
      if (buffer != null) {
         try {
            // Must run before super.close, which clears the buffer field; otherwise the buffer
            // would never go back to the pool. Release failures are ignored so that closing still
            // completes.
            StreamBufferPool.getInstance().release(buffer);
         } catch (Exception e) {
         }
      }
      super.close();
   }

}
