/*
 * Decodes an extended timestamp extra field: a flags byte followed by up to three 4-byte
 * timestamps, for the modified, access and creation times in that order. Each timestamp is present
 * only when its flag bit is set.
 */
package com.peltara.zip;

import com.peltara.buffer.ByteUtils;

import java.nio.ByteBuffer;
import java.util.Date;

public class ExtendedTimestampField extends ExtraField {
   private static int FLAGS_SIZE = 1;
   private static int TIMESTAMP_SIZE = 4;
   private static int MODIFIED_FLAG = 1;
   private static int ACCESS_FLAG = 2;
   private static int CREATION_FLAG = 4;
   private Date modifiedTime;
   private Date accessTime;
   private Date creationTime;

   public ExtendedTimestampField(ByteBuffer buffer) {
      super(buffer);
      this.modifiedTime = null;
      this.accessTime = null;
      this.creationTime = null;
      int flags = this.getFlags();
      // Offsets here count within the field's data, which starts after the 4-byte header. The +4
      // below converts them to positions in the whole buffer.
      int timestampOffset = FLAGS_SIZE;
      // A timestamp is read only if the declared data size covers it. Example: flags 7 and data
      // size 5 read only the modified time, at buffer index 5. The access time would need 9 bytes
      // of data, so it is left null, and so is the creation time.
      if ((MODIFIED_FLAG & flags) != 0 && timestampOffset + TIMESTAMP_SIZE <= this.getDataSize()) {
         this.modifiedTime = ZipRecord.unixSecondsToDate(ByteUtils.readIntLe(buffer, timestampOffset + 4));
         timestampOffset += TIMESTAMP_SIZE;
      }

      if ((ACCESS_FLAG & flags) != 0 && timestampOffset + TIMESTAMP_SIZE <= this.getDataSize()) {
         this.accessTime = ZipRecord.unixSecondsToDate(ByteUtils.readIntLe(buffer, timestampOffset + 4));
         timestampOffset += TIMESTAMP_SIZE;
      }

      if ((flags & CREATION_FLAG) != 0 && timestampOffset + TIMESTAMP_SIZE <= this.getDataSize()) {
         creationTime = ZipRecord.unixSecondsToDate(ByteUtils.readIntLe(buffer, timestampOffset + 4));
      }
   }

   public Date getAccessTime() {
      return this.accessTime;
   }

   public Date getCreationTime() {
      return this.creationTime;
   }

   /**
    * The flags byte is the first data byte, right after the header, read as 0..255.
    */
   public int getFlags() {
      return this.data.get(4) & 255;
   }

   public Date getModifiedTime() {
      return this.modifiedTime;
   }

   public boolean hasModifiedTime() {
      return this.modifiedTime != null;
   }

   @Override
   public String toString() {
      ByteBuffer buffer = this.getData();
      return "ExtendedTimestampField(headerId=0x%04x, datasize=%d, modified: %s, access: %s, creation: %s, data: \n%s)"
         .format(
            "ExtendedTimestampField(headerId=0x%04x, datasize=%d, modified: %s, access: %s, creation: %s, data: \n%s)",
            this.getHeaderId(),
            this.getDataSize(),
            this.getModifiedTime(),
            this.getAccessTime(),
            this.getCreationTime(),
            ByteUtils.hexDump(buffer, 0, buffer.limit(), 32)
         );
   }
}
