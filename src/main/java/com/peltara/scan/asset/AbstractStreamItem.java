package com.peltara.scan.asset;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates the data we need to process a generic stream of bytes, held in
 * a {@link StreamBuffer} once it has been loaded.
 * 
 */
public abstract class AbstractStreamItem extends BasicAsset {

   private static final Logger logger = LoggerFactory
         .getLogger(AbstractStreamItem.class);

   private org.apache.tika.mime.MediaType mimeType;

   /**
    * Null until a subclass loads it and again after close; getBytes and getSize require it to be
    * set.
    */
   protected StreamBuffer buffer;

   protected int bufferSize;

   /**
    * Constructs a {@link AbstractStreamItem } instance
    * 
    * @param uri
    *           A uri that represents where this data came from miltipart '|'
    *           delimiters for deeply nested data. top-level must define a URI
    *           scheme
    * @param bufferSize
    *           The buffer size to process the stream in
    * @param mimeType
    *           the mime type of the data
    */
   public AbstractStreamItem(String uri, int bufferSize,
         org.apache.tika.mime.MediaType mimeType) {
      super(uri);
      this.bufferSize = bufferSize;
      this.mimeType = mimeType;
   }

   /**
    * Gets the contents of this stream as a {@link HashingBuffer}, loading it
    * first if needed.
    * 
    * @return the contents of this stream as a hashing buffer
    * @throws IOException
    */
   public abstract HashingBuffer getBuffer() throws IOException;

   /**
    * Gets the checksum for this data
    * 
    * @return the checksum of the buffered content
    */
   public byte[] getBytes() {
      // Throws before the buffer is loaded or after close, so call getBuffer first.
      if (buffer == null) {
         throw new IllegalStateException("StreamBuffer is not valid.");
      } else
         return buffer.getHash();
   }

   @Override
   public void close() {
      // Clears only the reference; subclasses must hand a pooled buffer back before calling this.
      super.close();
      buffer = null;
   }

   /**
    * Gets the mime type of this item
    * 
    * @return the mime type
    */
   public org.apache.tika.mime.MediaType getMimeType() {
      return mimeType;
   }

   @Override
   public boolean equals(Object other) {
      boolean ret = false;

      if (this == other) {
         // Same object
         ret = true;
      } else if (other instanceof AbstractStreamItem) {
         AbstractStreamItem that = (AbstractStreamItem) other;

         EqualsBuilder eb = new EqualsBuilder();
         // The exact class must match, so two different subclasses with the same fields are never
         // equal. Buffer contents are not compared.
         eb.append(getClass(), that.getClass());
         eb.append(this.mimeType, that.mimeType);
         eb.append(this.bufferSize, that.bufferSize);
         eb.append(this.getUri(), that.getUri());
         eb.append(this.getParent(), that.getParent());

         ret = eb.isEquals();
      }

      return ret;
   }

   public long getSize() {
      // Same precondition as getBytes; the size is the total number of bytes read into the buffer.
      if (buffer == null) {
         throw new IllegalStateException("StreamBuffer is not valid.");
      } else
         return buffer.getTotalRead();
   }

   @Override
   public int hashCode() {
      int offset = 45;
      // Both HashCodeBuilder numbers must be odd or the builder throws. Only fields that equals
      // also compares are hashed, so equal items share a hash.
      HashCodeBuilder hcb = new HashCodeBuilder(offset, 1495);
      hcb.append(this.getUri());
      hcb.append(this.bufferSize);
      hcb.append(this.mimeType);
      return hcb.toHashCode();
   }

}
