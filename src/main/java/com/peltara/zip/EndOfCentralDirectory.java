/*
 * Parses the 22-byte end of central directory record, from a RandomAccessFile or from an
 * InputStream at a given position. The record is rejected when its leading int is not the expected
 * signature. Its getters give the central directory's entry count, size and start offset as
 * unsigned values. The archive comment length is read, but the comment bytes are not, even though
 * getTotalSize counts them.
 */
package com.peltara.zip;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class EndOfCentralDirectory extends ZipRecord {
   public EndOfCentralDirectory(RandomAccessFile raf) throws IOException {
      super();
      this.readFromFile(raf);
   }

   public void readFromFile(RandomAccessFile raf) throws IOException {
      this.readFixed(raf, 22);
      if (this.getFirstInt() != 101010256) {
         throw new ZipStructureException(
            ZipStructureException.AnomalyType.INVALID_END_OF_CENTRAL_DIRECTORY_SIGNATURE,
            "Signature " + Integer.toHexString(this.getFirstInt()),
            101010256,
            raf.getFilePointer() - 4L
         );
      }
   }

   @Override
   public int getTotalSize() {
      // Example: a comment length of 10 gives 32 bytes in total.
      return this.getCommentLength() + 22;
   }

   public long getCentralDirectoryOffset() {
      return (long)this.fixedBuffer.getInt(16) & 4294967295L;
   }

   /**
    * Same value as the offset; no disk or base adjustment is applied.
    */
   public long getCentralDirectoryStart() {
      return this.getCentralDirectoryOffset();
   }

   public long getCentralDirectorySize() {
      return (long)this.fixedBuffer.getInt(12) & 4294967295L;
   }

   public int getEntryCount() {
      // Masked to 0..65535, the full range of the 16-bit count.
      return this.fixedBuffer.getShort(10) & '\uffff';
   }

   public int getCommentLength() {
      return this.fixedBuffer.getShort(20) & '\uffff';
   }

   @Override
   public String toString() {
      return "-- EndOfCentralDirectory --"
         + " entries: "
         + this.getEntryCount()
         + " dsz: "
         + this.getCentralDirectorySize()
         + " doffs: "
         + this.getCentralDirectoryOffset()
         + " zcl: "
         + this.getCommentLength();
   }

   public EndOfCentralDirectory(InputStream stream, long position) throws IOException {
      super();
      this.position = position;
      this.readFromStream(stream);
   }

   public void readFromStream(InputStream stream) throws IOException {
      this.readFixed(stream, 22);
      if (this.getFirstInt() != 101010256) {
         throw new ZipStructureException(
            ZipStructureException.AnomalyType.INVALID_END_OF_CENTRAL_DIRECTORY_SIGNATURE,
            "Signature " + Integer.toHexString(this.getFirstInt()),
            101010256,
            -1L
         );
      }
   }
}
