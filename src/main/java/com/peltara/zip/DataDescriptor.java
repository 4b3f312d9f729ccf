/*
 * Reads a data descriptor from a stream: an optional signature int, then the CRC-32, compressed
 * size and uncompressed size, each a 4-byte little-endian value. Its total size is 16 bytes when
 * the signature was present and 12 when it was not.
 */
package com.peltara.zip;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DataDescriptor extends ZipRecord {
   private int crc32;
   private int compressedSize;
   private int uncompressedSize;
   private boolean hasSignature;

   public DataDescriptor(InputStream stream, long position) throws IOException {
      super();
      this.position = position;
      this.readFields(stream);
   }

   /**
    * readFully either fills all 4 bytes or throws EOFException, so a short stream never yields a
    * partial value.
    */
   private int readInt(InputStream stream) throws IOException {
      byte[] bytes = new byte[4];
      new DataInputStream(stream).readFully(bytes);
      return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
   }

   public void readFields(InputStream stream) throws IOException {
      int firstInt = this.readInt(stream);
      // The data descriptor signature is optional.
      if (firstInt == 134695760) {
         this.hasSignature = true;
         firstInt = this.readInt(stream);
      }

      // Without a signature, the first int read is already the CRC.
      this.crc32 = firstInt;
      this.compressedSize = this.readInt(stream);
      this.uncompressedSize = this.readInt(stream);
   }

   @Override
   public int getTotalSize() {
      return this.hasSignature ? 16 : 12;
   }

   public int getCompressedSize() {
      return this.compressedSize;
   }

   @Override
   public String toString() {
      return "-- Data Descriptor -- header: "
         + this.hasSignature
         + " CRC: 0x"
         + Integer.toHexString(this.crc32)
         + " cs: "
         + this.compressedSize
         + " ucs: "
         + this.uncompressedSize
         + "\n";
   }
}
