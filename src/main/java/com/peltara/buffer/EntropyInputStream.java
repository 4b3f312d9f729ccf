package com.peltara.buffer;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link EntropyInputStream} calculates the entropy of the bytes at it reads from
 * the stream.
 *
 */
public class EntropyInputStream extends InputStream {

    static {
        org.slf4j.LoggerFactory.getLogger(EntropyInputStream.class);
    }

    /**
     * Only bytes returned through read are counted.
     */
    private final EntropyCounter entropy = new EntropyCounter();
    // the stream to read from for count
    private final InputStream input;

    public EntropyInputStream(InputStream in) {
    	super();
    	this.input = in;
    }

	@Override
	public int read() throws IOException {
	    int v =	this.input.read();
	    // -1 marks end of stream and is not counted.
	    if(v >= 0)
	    	this.entropy.countByte(v);
	    return v;
	}

	/**
	 * @return the entropy of the bytes read so far
	 */
	public double getEntropy() {
		return this.entropy.entropy();
	}

	@Override
	public void close() throws IOException {
		this.input.close();
	}

	@Override
	public long skip(long n) throws IOException {
		// Skipped bytes bypass the counter.
		return this.input.skip(n);
	}

	@Override
    public int read(byte b[]) throws IOException {
        return read(b, 0, b.length);
    }
	
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
	    int numBytes = this.input.read(b,off,len);
	    // Only bytes actually read are counted; a 0 or -1 result leaves the counter unchanged.
	    if(numBytes > 0 ){
	        this.entropy.countBytes(b,off,numBytes);
	    }
		return numBytes;
	}

}
