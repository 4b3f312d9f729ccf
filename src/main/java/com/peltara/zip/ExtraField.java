/*
 * Wraps one extra field record held in a buffer: a 2-byte header id and a 2-byte data size, both
 * read little-endian, followed by the data.
 */
package com.peltara.zip;

import com.peltara.buffer.ByteUtils;

import java.nio.ByteBuffer;

public class ExtraField {
   protected ByteBuffer data;

   public ExtraField(ByteBuffer buffer) {
      super();
      this.data = buffer;
   }

   public ByteBuffer getData() {
      // The slice skips the 4-byte header, so it holds only the data bytes.
      return ByteUtils.sliceFrom(this.data, 4);
   }

   public int getDataSize() {
      return ByteUtils.readShortLe(this.data, 2);
   }

   public int getHeaderId() {
      return ByteUtils.readShortLe(this.data, 0);
   }

   @Override
   public String toString() {
      ByteBuffer buffer = this.getData();
      return "ExtraField(headerId=0x%04x, datasize=%d data=\n%s)"
         .format(
            "ExtraField(headerId=0x%04x, datasize=%d data=\n%s)",
            this.getHeaderId(),
            this.getDataSize(),
            ByteUtils.hexDump(buffer, 0, buffer.limit(), 32)
         );
   }
}
