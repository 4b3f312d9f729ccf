/*
 * Presents the byte range from offset to offset plus size of a RandomAccessFile as an InputStream.
 * It keeps its own position and seeks before every read, so several such streams can read the same
 * file in turn without losing their places. Reads at or past the end of the range return -1.
 */
package com.peltara.zip;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class RandomAccessFileInputStream extends InputStream {
   private final RandomAccessFile file;
   private long position;
   private final long end;

   public RandomAccessFileInputStream(RandomAccessFile file, long offset, long size) {
      this.file = file;
      this.position = offset;
      this.end = this.position + size;
   }

   @Override
   public int available() {
      // Clamped to Integer.MAX_VALUE because the remaining range can exceed an int.
      return (int)Math.min(this.end - this.position, (long)Integer.MAX_VALUE);
   }

   @Override
   public int read() throws IOException {
      int value;
      if (this.position < this.end) {
         this.file.seek(this.position);
         ++this.position;
         value = this.file.read();
      } else {
         value = -1;
      }

      return value;
   }

   @Override
   public long skip(long n) {
      // Limited to the bytes left, so a skip never moves past the end of the range.
      long skipped = Math.min(n, (long)this.available());
      this.position += skipped;
      return skipped;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      int available = this.available();
      // Requests are cut to the bytes left in the range. With none left, the method returns -1
      // without touching the file.
      if (length > available) {
         length = available;
      }

      int numRead = -1;
      if (available > 0) {
         this.file.seek(this.position);
         numRead = this.file.read(buffer, offset, length);
      }

      if (numRead > 0) {
         this.position += (long)numRead;
      }

      return numRead;
   }

   @Override
   public void close() {
   }
}
