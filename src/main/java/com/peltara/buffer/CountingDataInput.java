/*
 * Reads primitive values and raw bytes from a stream while keeping a count of the bytes consumed.
 * Each read, skip, mark and reset goes to a DataInputStream stacked on a Guava CountingInputStream
 * that wraps the source, so bytes taken through these methods add to getCount. The source given to
 * the superclass is reached directly only by inherited methods not overridden here, such as
 * available, and those bypass the counter.
 */
package com.peltara.buffer;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingDataInput extends FilterInputStream implements DataInput {
    private com.google.common.io.CountingInputStream countingStream;
    private DataInputStream dataStream;
    
    public CountingDataInput(InputStream source) {
        super(source);
        // The counter must sit between the source and the DataInputStream so that multi-byte reads
        // such as readInt add their full width, here 4, to the count.
        countingStream = new com.google.common.io.CountingInputStream(source);
        dataStream = new DataInputStream(countingStream);
    }
    
    /**
     * Closing the outer DataInputStream also closes the counter and the source beneath it.
     */
    public void close() throws IOException {
        dataStream.close();
    }
    
    /**
     * Bytes consumed through this object since construction; for example, three readInt calls
     * followed by one readLong give 20.
     */
    public long getCount() {
        return countingStream.getCount();
    }
    
    public synchronized void mark(int readlimit) {
        dataStream.mark(readlimit);
    }
    
    public boolean markSupported() {
        return dataStream.markSupported();
    }
    
    public int read() throws IOException {
        return dataStream.read();
    }

    public boolean readBoolean() throws IOException {
        return dataStream.readBoolean();
    }

    public byte readByte() throws IOException {
        return dataStream.readByte();
    }

    public char readChar() throws IOException {
        return dataStream.readChar();
    }

    public double readDouble() throws IOException {
        return dataStream.readDouble();
    }

    public float readFloat() throws IOException {
        return dataStream.readFloat();
    }

    public void readFully(byte[] b) throws IOException {
        dataStream.readFully(b);
    }

    public int readInt() throws IOException {
        return dataStream.readInt();
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public String readLine() throws IOException {
        return dataStream.readLine();
    }

    public long readLong() throws IOException {
        return dataStream.readLong();
    }

    public short readShort() throws IOException {
        return dataStream.readShort();
    }

    public String readUTF() throws IOException {
        return dataStream.readUTF();
    }

    public int readUnsignedByte() throws IOException {
        return dataStream.readUnsignedByte();
    }

    public int readUnsignedShort() throws IOException {
        return dataStream.readUnsignedShort();
    }

    /**
     * Guava's CountingInputStream saves its count at mark and restores it on reset, so bytes read
     * again after a reset are not counted twice.
     */
    public synchronized void reset() throws IOException {
        dataStream.reset();
    }

    public long skip(long n) throws IOException {
        return dataStream.skip(n);
    }

    /**
     * Skipped bytes also pass through the counter, so they are included in getCount.
     */
    public int skipBytes(int n) throws IOException {
        return dataStream.skipBytes(n);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return dataStream.read(buffer);
    }

    @Override
    public void readFully(byte[] b, int off, int len) throws IOException {
        dataStream.readFully(b, off, len);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        return dataStream.read(buffer, byteOffset, byteCount);
    }
    
    

}
