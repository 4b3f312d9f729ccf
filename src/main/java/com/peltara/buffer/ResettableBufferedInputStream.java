package com.peltara.buffer;

import java.io.IOException;
import java.io.InputStream;

/**
 * This input stream is similar to {@link BufferedInputStream} except
 * you can reuse it over multiple streams: {@link #setInputStream(InputStream)}
 * allows you to switch out the backing stream and reset the state of the
 * {@link BufferedInputStream}.
 * it allows you to switch out the backing input stream
 * 
 */
public class ResettableBufferedInputStream extends ExpandingBufferedInputStream {

    /**
     * Constructor
     */
    public ResettableBufferedInputStream() {
        // Starts with no backing stream and a 65536-byte (8192*8) buffer, so setInputStream must
        // be called before reading.
        this(null,8192*8);
    }

    /**
     * resets the state of the {@link ResettableBufferedInputStream} to 
     * basically act as an empty input stream until {@link #setInputStream(InputStream)}
     * is called
     */
    private void resetState() {
        // Clearing position, count and mark together means no buffered byte or mark from the
        // previous stream carries into reads of the next one.
        this.pos = 0;
        this.markpos = -1;
        this.count = 0;
    }

    /**
     * Sets the backing input stream and resets the state of the
     * {@link ResettableBufferedInputStream}
     * @param in
     * @throws IOException
     */
    public void setInputStream(InputStream in) throws IOException {
        // The buffer array is kept and reused; only the read state is cleared.
        this.in = in;
        resetState();
    }

    /**
     * closes the stream by dropping the backing stream and resetting the state
     */
    @Override
    public void close() {
        // Drops the reference without closing the backing stream, so whoever supplied it still has
        // to close it.
        this.in = null;
        resetState();
    }

    @Override
    public String toString() {
        return ResettableBufferedInputStream.class.getSimpleName() + '@' + System.identityHashCode(this) + "-wraps-"  + in;
    }

    /**
     * Creates a <code>ResettableBufferedInputStream</code>
     * with the specified buffer size,
     * and saves its  argument, the input stream
     * <code>in</code>, for later use.  An internal
     * buffer array of length  <code>size</code>
     * is created and stored in <code>buf</code>.
     *
     * @param   in     the underlying input stream.
     * @param   size   the buffer size.
     */
    public ResettableBufferedInputStream(InputStream in, int size){
        super(in,size);
    }

    /**
     * Returns the length of the internal buffer.
     */
    public int getBufferSize() {
        return this.buf.length;
    }
}
