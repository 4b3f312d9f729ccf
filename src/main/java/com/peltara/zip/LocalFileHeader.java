/*
 * Parses a local file header: a 30-byte fixed part followed by the file name and extra field
 * bytes, whose lengths come from the fixed part. It reads either from a RandomAccessFile at its
 * pointer or from an InputStream at a position the caller supplies. Only the stream path checks
 * the name length and both sizes before reading the variable part. getDataOffset adds the header's
 * full length to the stored position, so it depends on that position being set.
 */
package com.peltara.zip;

import com.peltara.buffer.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

public class LocalFileHeader extends ZipRecord {
   public LocalFileHeader(RandomAccessFile raf) throws IOException {
      super();
      this.readFromFile(raf);
   }

   public void readFromFile(RandomAccessFile raf) throws IOException {
      this.readFixed(raf, 30);
      this.readVariable(raf, this.getFileNameLength() + this.getExtraFieldLength());
   }

   /**
    * The sizes are returned as signed ints, so a stored value of 2^31 or more reads as negative.
    * The stream path rejects such headers.
    */
   public int getCompressedSize() {
      return this.fixedBuffer.getInt(18);
   }

   public short getCompressionMethod() {
      return this.fixedBuffer.getShort(8);
   }

   public int getCrc32() {
      return this.fixedBuffer.getInt(14);
   }

   /**
    * Example: a header at 100 with a 10-byte name and no extra field has its data at 100 + 30 + 10
    * + 0 = 140.
    */
   public long getDataOffset() {
      return this.position + 30L + (long)this.getFileNameLength() + (long)this.getExtraFieldLength();
   }

   public int getExtraFieldLength() {
      return this.fixedBuffer.getShort(28) & '\uffff';
   }

   public String getFileName() {
      try {
         return new String(this.variableBuffer.array(), 0, this.getFileNameLength(), "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException("UTF-8 is not a recognized encoding");
      }
   }

   public int getFileNameLength() {
      return this.fixedBuffer.getShort(26) & '\uffff';
   }

   public short getGeneralPurposeFlags() {
      return this.fixedBuffer.getShort(6);
   }

   public long getDosTimestamp() {
      return this.fixedBuffer.getInt(10) & 0xFFFFFFFFL;
   }

   public int getUncompressedSize() {
      return this.fixedBuffer.getInt(22);
   }

   /**
    * Bit 3 of the flags signals that the CRC and sizes follow the data in a data descriptor.
    */
   public boolean isDataDescriptorPresent() {
      return (this.getGeneralPurposeFlags() & 8) != 0;
   }

   /**
    * A name ending in "/" marks a directory entry.
    */
   public boolean isDirectory() {
      return this.getFileName().endsWith("/");
   }

   public boolean isEncrypted() {
      return (this.getGeneralPurposeFlags() & 1) != 0;
   }

   @Override
   public String toString() {
      String fileName = this.getFileName();
      String headerData = " hdr: 0x" + Integer.toHexString(this.getFirstInt());
      String generalPurposeFlags = " gpf: 0x" + Integer.toHexString(this.getGeneralPurposeFlags());
      short compressionMethod = this.getCompressionMethod();
      String crc32 = " crc32: " + Integer.toHexString(this.getCrc32());
      String uncompressedSize = " ucs: " + this.getUncompressedSize();
      String compressedSize = " cs: " + this.getCompressedSize();
      String nameLength = " fnl: " + this.getFileNameLength();
      String extraLength = " efl: " + this.getExtraFieldLength();
      String dataOffs = " data offset: " + this.getDataOffset();
      return "-- LocalFileHeader --"
         + " name: "
         + fileName
         + headerData
         + generalPurposeFlags
         + " cm: "
         + compressionMethod
         + crc32
         + uncompressedSize
         + compressedSize
         + nameLength
         + extraLength
         + dataOffs
         + "\n"
         + ByteUtils.hexDump(this.fixedBuffer.array(), 0, this.fixedBuffer.capacity(), 32, false)
         + ByteUtils.hexDump(this.getVariableBytes(), 0, this.getVariableBytes().length, 32, false);
   }

   public LocalFileHeader(InputStream stream, long position) throws IOException {
      super();
      this.position = position;
      this.readFromStream(stream);
   }

   public void readFromStream(InputStream stream) throws IOException {
      this.readFixed(stream, 30);
      // Names longer than 4096 bytes, and negative sizes, are refused before any variable bytes
      // are read. Each error offset points at the offending field: 26, 18 or 22 bytes into the
      // header.
      if (this.getFileNameLength() > 4096) {
         throw new ZipStructureException(
            ZipStructureException.AnomalyType.INVALID_LOCAL_FILE_HEADER,
            String.format("Invalid filename length: %d", this.getFileNameLength()),
            67324752,
            26L + this.position
         );
      } else if (this.getCompressedSize() < 0) {
         throw new ZipStructureException(
            ZipStructureException.AnomalyType.INVALID_LOCAL_FILE_HEADER,
            String.format("Invalid compressed size: %d", this.getCompressedSize()),
            67324752,
            this.position + 18L
         );
      } else if (this.getUncompressedSize() < 0) {
         throw new ZipStructureException(
            ZipStructureException.AnomalyType.INVALID_LOCAL_FILE_HEADER,
            String.format("Invalid uncompressed size: %d", this.getUncompressedSize()),
            67324752,
            22L + this.position
         );
      } else {
         // The extra field length is not bounded here, but being 16 bits it allows at most 65535
         // bytes.
         this.readVariable(stream, this.getFileNameLength() + this.getExtraFieldLength());
      }
   }
}
