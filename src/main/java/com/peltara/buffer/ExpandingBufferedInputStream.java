package com.peltara.buffer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Extension of the BufferedInputStream, but with a growth capacity that is controlled by the client instead of
 * the original buffer size.
 */
public class ExpandingBufferedInputStream extends BufferedInputStream {
    /*
     * Maximum number of bytes the buffer grows by at a time.
     */

    protected int growthLimit = DEFAULT_GROWTH_LIMIT;

    /*
     * Default growth limit
     */
    protected static final int DEFAULT_GROWTH_LIMIT = 8 * 1024 * 1024;

    public ExpandingBufferedInputStream(InputStream inputStream, int size) {
        this(inputStream, size, DEFAULT_GROWTH_LIMIT);
    }

    public ExpandingBufferedInputStream(InputStream inputStream, int size, int growthLimit) {
        super(inputStream, size);
        this.growthLimit = growthLimit;
    }

    /**
     * Grows by the current size, but by no more than growthLimit per step, and never beyond
     * marklimit. Example: 4 MiB with an 8 MiB limit gives 8 MiB, and 16 MiB gives 24 MiB. An int
     * overflow makes capacity negative, which falls back to marklimit.
     */
    protected int grownCapacity(int currentSize){
        int capacity = currentSize + Math.min(currentSize, growthLimit);
        return ((capacity < 0) || (capacity > marklimit)) ? marklimit : capacity;
    }

    /**
     * Private helper that fills up the buffer with more byte data, if possible. While a mark is held,
     * the buffer is grown up to the mark limit as required.
     *
     * @param in the stream to read from
     * @param buffer the current buffer
     * @return the number of bytes read, or -1 at the end of the stream
     * @throws IOException if reading from the stream fails.
     */
    private int fillBuffer(InputStream in, byte[] buffer) throws IOException {
        int byteCount;
        // With no mark, or once the reader has moved marklimit bytes past it, the buffered bytes
        // need not be kept, so the whole buffer is refilled from index 0.
        if (markpos == -1 || (pos - markpos >= marklimit)) {
            byteCount = in.read(buffer);
            // On 0 or -1 the existing pos, count and mark are left as they were.
            if (byteCount > 0) {
                markpos = -1;
                pos = 0;
                count = byteCount == -1 ? 0 : byteCount;
            }
            return byteCount;
        }
        // Marked data already starts at index 0. The array grows only when it is full, so the
        // marked bytes are kept while new ones are read.
        if (markpos == 0 && marklimit > buffer.length) {
            if (count == buffer.length) {
                byte[] newbuf = new byte[grownCapacity(buffer.length)];
                System.arraycopy
                        (buffer, 0, newbuf, 0, buffer.length);
                buffer = buf = newbuf;
            }
        } else if (markpos > 0) {
            // Moves the marked bytes to the front to make room after them.
            System.arraycopy(buffer, markpos, buffer, 0,
                    buffer.length - markpos);
        }
        // Rebases pos so that it stays the same distance from the mark, which is now at 0.
        pos -= markpos;
        markpos = 0;
        count = 0;
        byteCount = in.read(buffer, pos, buffer.length - pos);
        // At end of stream, or when nothing was read, count stops at pos, so no stale bytes past
        // pos are exposed.
        count = (byteCount <= 0) ? pos : pos + byteCount;
        return byteCount;
    }


    private IOException throwClosed() throws IOException {
        throw new IOException("BufferedInputStream is closed");
    }

    /**
     * reads to the next character in the stream, refilling the buffer if necessary
     *
     * @see java.io.BufferedInputStream#read()
     */

    @Override
    public synchronized int read() throws IOException {
        // Local copies let a close that happens during this call be detected instead of
        // dereferencing null.
        byte[] buffer = this.buf;
        InputStream localIn = in;
        if (buffer == null || localIn == null) {
            throwClosed();
        }

		/* Are there buffered bytes available? */
        if (pos >= count && fillBuffer(localIn, buffer) == -1) {
            return -1; /* no, fill buffer */
        }

		/* Did fillbuf change the buffer? */
        if (buffer != this.buf) {
            buffer = this.buf;
            if (buffer == null) {
                throwClosed();
            }
        }
        /* The following test is necessary so that parallel reads
           don't push pos past count */
        if (count - pos > 0) {
            return buffer[pos++] & 0xff;
        }
        return -1;
    }

    /**
     * reads at most <code>len</code> bytes into the target array <code>target</code> starting at
     * <code>off</code>.
     *
     * @see java.io.BufferedInputStream#read(byte[], int, int)
     */

    @Override
    public synchronized int read(byte[] target, int off, int len)
            throws IOException {
        byte[] buffer = this.buf;
        if (buffer == null) {
            throwClosed();
        }
        // (off | len) < 0 catches a negative off or len in one test.
        if ((off | len) < 0 || off > target.length || target.length - off < len) {
            throw new ArrayIndexOutOfBoundsException(target.length + ", " + off + ", " + len);
        }

        if (len == 0) {
            return 0;
        }

        InputStream localIn = in;
        if (localIn == null) {
            throwClosed();
        }

		/*
		 * Copy bytes from the buffer first if there are any, the amount is
		 * the minimum of the length here and the count of bytes in the buffer
		 * from the current position
		 */
        int required;
        if (pos < count) {
            int size_this_time;
            if (count - pos >= len) {
                size_this_time = len;
            } else {
                size_this_time = count - pos;
            }
            System.arraycopy(buffer, pos, target, off, size_this_time);
            pos += size_this_time;
            required = len - size_this_time;
            // Returns the partial result rather than blocking when the stream reports nothing more
            // available.
            if (required == 0 || localIn.available() == 0) {
                return size_this_time;
            }
            off += size_this_time;
        } else {
			/* Set 'required' to be the number of bytes we need */
            required = len;
        }

		/* Fill the buffer as much as possible */
        while (true) {
            int canReadNumBytes;
            int numRead;
            // With no mark and a request at least as large as the buffer, the bytes are read
            // straight into target, because there is nothing to keep for reset.
            if (markpos == -1 && required >= buffer.length) {
                numRead = localIn.read(target, off, required);
                if (numRead == -1) {
                    // -1 only when nothing was copied yet. Otherwise the count copied so far, e.g.
                    // len 10 with 4 still required gives 6.
                    return required == len ? -1 : len - required;
                }
            } else {
                if (fillBuffer(localIn, buffer) == -1) {
                    return required == len ? -1 : len - required;
                }

                if (buffer != this.buf) {
                    buffer = this.buf;
                    if (buffer == null) {
                        throwClosed();
                    }
                }

                if (count - pos >= required) {
                    canReadNumBytes = required;
                } else {
                    canReadNumBytes = count - pos;
                }
                System.arraycopy(buffer, pos, target, off, canReadNumBytes);
                pos += canReadNumBytes;
                numRead = canReadNumBytes;
            }
            required -= numRead;
            if (required == 0) {
                return len;
            }
            if (localIn.available() == 0) {
                return len - required;
            }
            off += numRead;
        }

    }

    /**
     * skips the next <code>byteCount</code> bytes in the stream. The next call to read will return the byte at
     * <code>pos + byteCount</code> if able.
     *
     * @see java.io.BufferedInputStream#skip(long)
     */

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        byte[] buffer = this.buf;
        if (buffer == null) {
            throwClosed();
        }

        if (byteCount < 1) {
            return 0;
        }
        InputStream localIn = this.in;
        if (localIn == null) {
            throwClosed();
        }

        // The skip fits within the buffered bytes, so only pos moves.
        if (count - pos >= byteCount) {
            pos += byteCount;
            return byteCount;
        }

        long read = count - pos;
        pos = count;

        // With no mark, or a skip longer than marklimit, the bytes need not be kept, so the skip
        // goes to the underlying stream.
        if (markpos == -1 || byteCount > marklimit) {
            return read + localIn.skip(byteCount - read);
        }

        // With a mark in force, skipped bytes are buffered so that reset can still return to them.
        if (fillBuffer(localIn, buffer) == -1) {
            return read;
        }
        if (count - pos >= byteCount - read) {
            pos += byteCount - read;
            return byteCount;
        }
        // Couldn't get all the bytes, skip what we read

        read += (count - pos);
        pos = count;
        return read;

    }
}
