/*
 * Parses one central directory file header, either from a RandomAccessFile at its current pointer
 * or from an InputStream at a position the caller supplies. Both paths first read the 46-byte
 * fixed part and check its leading int against the expected signature. They then read one variable
 * section whose size is the sum of the file name, extra field and comment lengths taken from that
 * fixed part. That section holds the name, then the extra field bytes, then the comment. The
 * getters decode fields from the two buffers that ZipRecord holds, so they are meaningful only
 * after a read has completed.
 */
package com.peltara.zip;

import com.peltara.buffer.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class CentralDirectoryFileHeader extends ZipRecord {
   public CentralDirectoryFileHeader(RandomAccessFile raf) throws IOException {
      super();
      this.readFromFile(raf);
   }

   /**
    * A bad signature throws before any variable bytes are read, so the variable buffer stays
    * unfilled in that case.
    */
   public void readFromFile(RandomAccessFile raf) throws IOException {
      this.readFixed(raf, 46);
      if (33639248 != this.getFirstInt()) {
         throw new ZipStructureException(
            ZipStructureException.AnomalyType.INVALID_CENTRAL_DIRECTORY_FILE_SIGNATURE,
            "Signature " + Integer.toHexString(this.getFirstInt()),
            33639248,
            raf.getFilePointer() - 4L
         );
      }

      // Each of the three lengths is at most 65535, so their sum cannot overflow an int.
      this.readVariable(raf, this.getFileNameLength() + this.getExtraFieldLength() + this.getCommentLength());
   }

   /**
    * The mask reads the 32-bit field as unsigned, so a stored all-ones int comes back as
    * 4294967295 rather than -1. The timestamp, offset and uncompressed size getters use the same
    * masking.
    */
   public long getCompressedSize() {
      return (long)this.fixedBuffer.getInt(20) & 4294967295L;
   }

   /**
    * Returned as a signed short, so a value with its top bit set is negative; callers test single
    * bits with masks instead.
    */
   public short getCompressionMethod() {
      return this.fixedBuffer.getShort(10);
   }

   public int getCrc32() {
      return this.fixedBuffer.getInt(16);
   }

   /**
    * 16-bit fields are masked with 0xffff so they come back in 0..65535. The three length getters
    * do the same.
    */
   public int getDiskNumberStart() {
      return this.fixedBuffer.getShort(34) & '\uffff';
   }

   /**
    * The extra field bytes sit directly after the file name in the variable section, so the slice
    * starts at the name length.
    */
   public ByteBuffer getExtraFieldBytes() {
      return ByteUtils.slice(this.variableBuffer, this.getFileNameLength(), this.getExtraFieldLength());
   }

   public int getExtraFieldLength() {
      return this.fixedBuffer.getShort(30) & '\uffff';
   }

   /**
    * ExtraFields returns an empty iterator when this slice is null or longer than 65535 bytes.
    */
   public Iterator<ExtraField> getExtraFields() {
      return ExtraFields.createIterator(this.getExtraFieldBytes());
   }

   public int getCommentLength() {
      return this.fixedBuffer.getShort(32) & '\uffff';
   }

   public long getDosTimestamp() {
      return (long)this.fixedBuffer.getInt(12) & 4294967295L;
   }

   /**
    * Decodes the leading name bytes of the variable buffer's backing array as UTF-8. The catch
    * cannot trigger in practice, because every Java platform must support UTF-8.
    */
   public String getFileName() {
      try {
         return new String(this.variableBuffer.array(), 0, this.getFileNameLength(), "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException("UTF-8 is not a recognized encoding");
      }
   }

   public int getFileNameLength() {
      return this.fixedBuffer.getShort(28) & '\uffff';
   }

   public short getGeneralPurposeFlags() {
      return this.fixedBuffer.getShort(8);
   }

   public long getLocalHeaderOffset() {
      return (long)this.fixedBuffer.getInt(42) & 4294967295L;
   }

   public long getUncompressedSize() {
      return (long)this.fixedBuffer.getInt(24) & 4294967295L;
   }

   /**
    * Bit 0 of the general-purpose flags marks an encrypted entry.
    */
   public boolean isEncrypted() {
      return (this.getGeneralPurposeFlags() & 1) != 0;
   }

   /**
    * Debug text. "offset" is this record's own position and "LHoffs" is the local header offset it
    * points to. Hex dumps of the fixed and variable bytes follow.
    */
   @Override
   public String toString() {
      String nameStr = " name: " + this.getFileName();
      String gpfStr = " gpf: 0x" + Integer.toHexString(this.getGeneralPurposeFlags());
      String diskStr = " disk: " + this.getDiskNumberStart();
      String crc32Str = " crc32: " + Integer.toHexString(this.getCrc32());
      String offsStr = " offset: 0x" + Long.toHexString(this.position);
      String lhStr = " LHoffs: 0x" + Long.toHexString(this.getLocalHeaderOffset());
      String ucsStr = " ucs: " + this.getUncompressedSize();
      String csStr = " cs: " + this.getCompressedSize();
      String fnlStr = " fnl: " + this.getFileNameLength();
      String eflStr = " efl: " + this.getExtraFieldLength();
      String fclStr = " fcl: " + this.getCommentLength() + " --";
      return "-- CentralDirectoryFileHeader --"
         + nameStr
         + gpfStr
         + diskStr
         + crc32Str
         + offsStr
         + lhStr
         + ucsStr
         + csStr
         + fnlStr
         + eflStr
         + fclStr
         + "\n"
         + ByteUtils.hexDump(this.getFixedBytes(), 0, this.getFixedBytes().length, 32, false)
         + ByteUtils.hexDump(this.getVariableBytes(), 0, this.getVariableBytes().length, 32, false);
   }

   /**
    * The position is stored before reading so that the length check and the error offsets can use
    * it. Passing a length of -1 turns the length check off.
    */
   public CentralDirectoryFileHeader(InputStream stream, long position, long length) throws IOException {
      super();
      this.position = position;
      this.readFromStream(stream, length);
   }

   public CentralDirectoryFileHeader(InputStream stream, long position) throws IOException {
      this(stream, position, -1L);
   }

   /**
    * The signature error carries offset -1 because an InputStream has no file pointer to report.
    * The declared section length is checked only when a total length and a positive position are
    * both known.
    */
   public void readFromStream(InputStream stream, long length) throws IOException {
      this.readFixed(stream, 46);
      if (33639248 != this.getFirstInt()) {
         throw new ZipStructureException(
            ZipStructureException.AnomalyType.INVALID_CENTRAL_DIRECTORY_FILE_SIGNATURE,
            "Signature " + Integer.toHexString(this.getFirstInt()),
            33639248,
            -1L
         );
      } else {
         int dataLength = this.getFileNameLength() + this.getExtraFieldLength() + this.getCommentLength();
         if (length > -1L && this.position > 0L && !this.isDataLengthValid(this.position, dataLength, length)) {
            throw new ZipStructureException(
               ZipStructureException.AnomalyType.INVALID_CENTRAL_DIRECTORY_FILE_HEADER,
               "Unexpected data section length declared in header",
               33639248,
               this.position - 46L
            );
         } else {
            this.readVariable(stream, dataLength);
         }
      }
   }

   // The declared data must still leave room for a 22-byte end of central directory record.
   private boolean isDataLengthValid(long position, int dataLength, long length) {
      // Example: length 1000, position 900 and dataLength 78 give 1000 - 1000 = 0, which passes. A
      // dataLength of 79 gives -1 and fails.
      return length - (position + (long) dataLength + 22L) >= 0L;
   }
}
