package com.peltara.scan.asset;

import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates a buffer, which is used for our stream data.
 * 
 */
public class StreamBuffer extends HashingBuffer {

   private static final Logger logger = LoggerFactory.getLogger(StreamBuffer.class);

   /**
    * Never closed by this class; the stream's owner closes it. It is replaced on each load, so the
    * last stream stays referenced until the next load.
    */
   private InputStream source;

   /**
    * Constructs a new instance using the supplied buffer size and other
    * parameters.
    * 
    * @param bufferSize
    *           the size allocated for this buffer.
    * @param zeroBuffered
    *           indicates if the buffer should be zeroed each time it is loaded
    *           with data.
    * @param trim
    *           indicates if the content should be truncated to remove
    *           uninitialized bytes.
    */
   public StreamBuffer(int bufferSize, boolean zeroBuffered, boolean trim) {
      super(bufferSize, zeroBuffered, trim);
   }

   /**
    * Loads the buffer with a stream of bytes.
    * 
    * @param stream
    *           the stream to load in the buffer
    * @param allocation
    *           how much to allocate this buffer in bytes
    */
   public void load(InputStream stream, int allocation) {
      // Must be called before any read, otherwise readBytes fails on a null source.
      this.source = stream;
      super.reset(allocation);
   }

   /**
    * @return true once a stream was loaded
    */
   @Override
   public boolean isReady() {
      return source != null;
   }

   @Override
   protected int readBytes(byte[] bytes, int offset, int length)
         throws IOException {
      // Returns -1 at end of stream, per the InputStream contract.
      return source.read(bytes, offset, length);
   }

}
