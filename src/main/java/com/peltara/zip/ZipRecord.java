package com.peltara.zip;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;

public abstract class ZipRecord {

    protected ByteBuffer fixedBuffer;
    protected ByteBuffer variableBuffer;
    /**
     * Stays -1 unless the fixed part was read from a RandomAccessFile.
     */
    protected long position = -1;

    protected ZipRecord() {
        super();
    }
    
    public byte[] getVariableBytes() {
        return variableBuffer.array();
    }
    
    /**
     * @return the fixedBytes
     */
    public byte[] getFixedBytes() {
        return fixedBuffer.array();
    }

    /**
     * @return the position of the record in the file.
     */
    public long getPosition() {
        return position;
    }

    /**
     * returns the first four bytes of the record.
     * 
     * Signatures are always four bytes.
     * @return the first four bytes interpreted as an int.
     */
    public int getFirstInt() {
        // Absolute read, so the buffer position does not move. Little-endian bytes 50 4b 03 04
        // read as 0x04034b50.
        return fixedBuffer.getInt(0);
    }

    /**
     * @return the total size of fixed and variable portions of the record.
     */
    public int getTotalSize() {
        // Both the fixed and the variable buffers must have been read first.
        return fixedBuffer.array().length + variableBuffer.array().length;
    }

    /**
     * @param raf is the readable file.
     * @param size is the number of bytes to read.
     * @return the bytes.
     * @throws IOException if a read error occurs.
     */
    protected ByteBuffer readBuffer(RandomAccessFile raf, int size) throws IOException {
        byte[] bytes = new byte[size];
        int todo = size;
        // Stops quietly at end of file. The missing bytes of a short record stay zero rather than
        // raising an error.
        while (todo > 0) {
            int sizeRead = raf.read(bytes, size-todo, todo);
            if (sizeRead < 0) {
                break;
            }
            todo -= sizeRead;
        }
        
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        // Zip fields are little-endian.
        buf.order(ByteOrder.LITTLE_ENDIAN);
        return buf;
    }

    protected void readVariable(RandomAccessFile raf, int size) throws IOException {
        variableBuffer = readBuffer(raf, size);
    }

    protected void readFixed(RandomAccessFile raf, int size) throws IOException {
    	position = raf.getFilePointer();
        fixedBuffer = readBuffer(raf, size);
    }

    protected void readVariable(InputStream in, int size) throws IOException {
        variableBuffer = readBuffer(in, size);
    }

    public static final Date unixSecondsToDate(long seconds) {
        // Seconds become milliseconds, so 86400 gives one day after the epoch.
        return new Date(seconds*1000);
    }
    
    protected void readFixed(InputStream in, int size) throws IOException {
        fixedBuffer = readBuffer(in, size);
    }
    
    protected ByteBuffer readBuffer(InputStream in, int size) throws IOException {
        byte[] bytes = new byte[size];
        int todo = size;
        while (todo > 0) {
            int sizeRead = in.read(bytes, size-todo, todo);
            if (sizeRead < 0) {
                break;
            }
            todo -= sizeRead;
        }
        
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        return buf;
    }

    /**
     * Converts a DOS timestamp to a java.util.Date 
     * @param dosTime is the timestamp to convert.
     * @return the date
     */
    public static Date dosTimeToDate(long dosTime) {
        // The date is built in the default time zone. Fields not set here come from the current
        // time.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, (int)((dosTime >> 25) & 0x7f) + 1980);
        // Calendar months start at 0, so a stored month of 6 becomes index 5.
        cal.set(Calendar.MONTH, (int)((dosTime >> 21) & 0x0f) - 1);
        cal.set(Calendar.DAY_OF_MONTH, (int)(dosTime >> 16) & 0x1f);
        cal.set(Calendar.HOUR_OF_DAY, (int)(dosTime >> 11) & 0x1f);
        cal.set(Calendar.MINUTE, (int)(dosTime >> 5) & 0x3f);
        // DOS time keeps seconds halved. Shifting left doubles the low five bits, so a stored 10
        // gives 20 seconds.
        cal.set(Calendar.SECOND, (int)(dosTime << 1) & 0x3e);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
