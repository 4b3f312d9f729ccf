/*
 * Turns an extra field area into an iterator of records, each a 4-byte header plus the data size
 * it declares. The timestamp header id yields an ExtendedTimestampField; any other id yields a
 * plain ExtraField.
 */
package com.peltara.zip;

import com.peltara.buffer.ByteUtils;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ExtraFields {
   public static Iterator<ExtraField> createIterator(ByteBuffer buffer) {
      // A null buffer, or one with more than 65535 remaining bytes, yields an empty iterator.
      return (Iterator<ExtraField>)(
         buffer != null && buffer.remaining() <= 65535 ? new ExtraFieldIterator(buffer) : Collections.emptyIterator()
      );
   }

   static class ExtraFieldIterator implements Iterator<ExtraField> {
      private int position = 0;
      private ByteBuffer buffer;

      ExtraFieldIterator(ByteBuffer buffer) {
         this.buffer = buffer;
      }

      @Override
      public boolean hasNext() {
         // A record is returned only if its header and its declared data both fit within the
         // buffer limit. Example: a 9-byte buffer that declares a size of 5 yields one record
         // ending at 9, while a declared size of 6 yields none.
         int hdrSize = 4;
         return this.buffer != null && this.position + hdrSize <= this.buffer.limit() && this.position + hdrSize + ByteUtils.readShortLe(
            this.buffer,
            this.position + 2
         ) <= this.buffer.limit();
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Remove not supported on ExtraFieldIterator.");
      }

      @Override
      public ExtraField next() {
         if (!this.hasNext()) {
            // Dropping the buffer makes every later hasNext call return false.
            this.buffer = null;
            throw new NoSuchElementException();
         } else {
            int headerId = ByteUtils.readShortLe(this.buffer, this.position + 0);
            int size = ByteUtils.readShortLe(this.buffer, this.position + 2);
            ByteBuffer fieldBuffer = ByteUtils.slice(this.buffer, this.position, 4 + size);
            this.position += 4 + size;
            // Header id 0x5455 marks the extended timestamp field.
            return headerId != 21589 ? new ExtraField(fieldBuffer) : new ExtendedTimestampField(fieldBuffer);
         }
      }
   }
}
