/*
 * Serves one zip entry's data from the archive's shared input stream, inflating it as raw deflate
 * data through an Inflater created without zlib header handling. Input is fed to the Inflater in
 * 512-byte chunks, and a mark is set before each chunk. When inflation finishes, the stream is
 * reset and skipped to the byte just after the compressed data, ready for the archive's next read.
 * If inflation fails within the first chunk, the stream switches permanently to reading the entry
 * as stored bytes. The underlying stream must support mark and reset, while this stream supports
 * neither, nor single-byte reads.
 */
package com.peltara.zip;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.apache.commons.io.input.BoundedInputStream;

public class DeflatedEntryInputStream extends InputStream {
   private final Inflater inflater;
   private final ZipArchive archive;
   private InputStream input;
   private LocalFileHeader localHeader;
   /**
    * Stays true until the Inflater has consumed bytes and asks for another chunk. While it is
    * true, a data error is treated as a stored entry rather than a truncation.
    */
   private boolean firstRead = true;
   private static int BUFFER_SIZE = 512;
   private byte[] buffer;
   /**
    * Set once the end of the entry is reached; later reads return -1 at once.
    */
   private boolean eof = false;
   private boolean useInflater = true;

   public DeflatedEntryInputStream(ZipArchive archive, LocalFileHeader localHeader) {
      this.archive = archive;
      this.input = archive.getInputStream();
      if (!this.input.markSupported()) {
         throw new IllegalArgumentException(
            "DeflatedEntryInputStream requires that the underlying zip InputStream support mark and reset methods"
         );
      } else {
         this.localHeader = localHeader;
         this.inflater = new Inflater(true);
         this.buffer = new byte[BUFFER_SIZE];
      }
   }

   private int inflateEntry(byte[] bytes, int offset, int length) throws IOException {
      int written = 0;

      while(written < length) {
         try {
            int nread;
            // inflate returns 0 when it needs input, needs a dictionary or has finished. The loop
            // handles those cases and retries until it produces bytes.
            for(nread = this.inflater.inflate(bytes, offset + written, length - written); nread == 0; nread = this.inflater.inflate(bytes, offset + written, length - written)) {
               if (this.inflater.finished() || this.inflater.needsDictionary()) {
                  // Reposition the underlying stream right after the compressed data.
                  this.eof = true;
                  // Example: a data offset of 1000 and 300 compressed bytes consumed give a
                  // dataEnd of 1300. After the reset to the start of the last chunk, the skip
                  // covers the gap from the archive's reported position to 1300.
                  long dataEnd = this.localHeader.getDataOffset() + this.inflater.getBytesRead();
                  this.input.reset();
                  this.input.skip(dataEnd - this.archive.getPosition());
                  // Bytes already written in this call are returned first; -1 comes only when
                  // nothing was produced.
                  return written > 0 ? written : -1;
               }

               if (this.inflater.needsInput()) {
                  // The mark limit equals the chunk size, so reset stays valid after this whole
                  // chunk is read.
                  this.input.mark(BUFFER_SIZE);
                  int bytesRead = this.input.read(this.buffer, 0, BUFFER_SIZE);
                  if (this.firstRead && this.inflater.getBytesRead() > 0L) {
                     this.firstRead = false;
                  }

                  // Running out of stream before the deflate data ends is handled by the catch
                  // below, either as truncation or as the stored fallback.
                  if (bytesRead < 0) {
                     throw new EOFException("Truncated deflated entry");
                  }

                  this.inflater.setInput(this.buffer, 0, bytesRead);
               }
            }
            written += nread;
         } catch (DataFormatException | EOFException e) {
            // Past the first chunk, the failure is recorded on the archive before it is rethrown,
            // so the error is kept even if the caller catches it.
            if (!this.firstRead) {
               ZipStructureException exc = new ZipStructureException(
                  ZipStructureException.AnomalyType.TRUNCATED_ZIP_ENTRY,
                  String.format("Truncated zip entry: %s", this.localHeader.toString()),
                  67324752,
                  this.localHeader.getPosition()
               );
               this.archive.addError(exc);
               throw exc;
            }

            // The entry could not be inflated from the start: read it as stored data instead.
            this.firstRead = false;
            this.useInflater = false;
            // reset returns to the mark set before the chunk just read, which while firstRead
            // holds is the start of the entry data. That data is reread as stored bytes, bounded
            // by the compressed size when the archive knows it.
            this.input.reset();
            if (this.archive.hasKnownCompressedSize(this.localHeader)) {
               this.input = new BoundedInputStream(this.input, this.localHeader.getCompressedSize());
            } else {
               this.input = new UnboundedStoredEntryStream(this.archive);
            }

            return this.readStored(bytes, offset, length);
         }
      }

      return written;
   }

   /**
    * Copies from the current input until length bytes are read or the input reports end of stream.
    * The bounded or stored-entry stream decides where the entry ends.
    */
   private int readStored(byte[] bytes, int offset, int length) throws IOException {
      int written = 0;

      while(written < length) {
         int nread = this.input.read(bytes, offset + written, length - written);
         if (nread < 0) {
            this.eof = true;
            return written > 0 ? written : -1;
         }

         written += nread;
      }

      return written;
   }

   @Override
   public void close() throws IOException {
      // Frees the Inflater's native resources; the archive's shared stream is left open.
      this.inflater.end();
   }

   /**
    * Dispatches to inflation or, after a fallback, to stored reading.
    */
   @Override
   public int read(byte[] bytes, int offset, int length) throws IOException {
      if (this.eof) {
         return -1;
      } else {
         return this.useInflater ? this.inflateEntry(bytes, offset, length) : this.readStored(bytes, offset, length);
      }
   }

   @Override
   public int read() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void mark(int readLimit) {
   }

   /**
    * Always throws, consistent with markSupported returning false and mark doing nothing.
    */
   @Override
   public void reset() throws IOException {
      throw new IOException(String.format("%s does not support mark/reset", DeflatedEntryInputStream.class.getSimpleName()));
   }

   @Override
   public boolean markSupported() {
      return false;
   }
}
