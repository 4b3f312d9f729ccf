package com.peltara.zip;

import com.peltara.buffer.ByteSequenceMatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>UnboundedStoredEntryStream provides an input stream which is terminated
 * by a zip record matcher, rather than by the expected size of an
 * uncompressed entry.</p> 
 * 
 * <p>The underlying stream must support mark and reset, so that data read
 * past a found record signature can be given back.</p>
 */
public class UnboundedStoredEntryStream extends InputStream {

    /**
     * Must support mark and reset. The constructor rejects a stream that does not.
     */
    private final InputStream stream;
    private final ByteSequenceMatcher matcher;
    private static final Logger LOG = LoggerFactory.getLogger(UnboundedStoredEntryStream.class);
    private boolean ended = false;
    
    /**
     * @param zip is the archive from which to stream data.
     */
    public UnboundedStoredEntryStream(ZipArchive zip) {
        this.stream = zip.getStream();
        this.matcher = zip.getMatcher();
        
        if (!stream.markSupported()) {
            throw new IllegalArgumentException("UnboundedStoredEntryInputStream requires that the underlying zip InputStream support mark and reset methods");
        }
    }
    
    @Override
    public void mark(int size) {
        stream.mark(size);
    }
    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }
    
    @Override
    public void reset() throws IOException {
        stream.reset();
    }
    
    @Override
    public int read() {
        // Callers must use the array form, because matching needs a block of bytes.
        throw new UnsupportedOperationException(); // Don't generate a single-byte read call to the core streams
    }
    
    /**
     * Reads data up to but not including the end of the entry.
     * @return the amount of data read
     */
    @Override
    public int read(byte[] buf, int offset, int length) throws IOException {
        
        // A read shorter than the signature keeps no overlap, so a signature split across calls
        // can be missed.
        if (length < ZipArchive.SIGNATURE_LENGTH) {
            String message = String.format("Reading fewer than %d bytes from an UnboundedStoredEntryInputStream. "+
                                           "The stream may fail to identify a zip record header and read into the next entry.", ZipArchive.SIGNATURE_LENGTH);
            LOG.warn(message);
        }
        
        // Once we have found the end of the record, we return EOF even if the underlying stream had more data to read.
        if (ended) {
            return -1;
        }
            
        // Mark the start of the buffer
        stream.mark(length);
        int sizeRead = 0;
        // Populate the requested buffer
        while (sizeRead < length) {
            int readCount = stream.read(buf, offset+sizeRead, length-sizeRead);
            if (readCount < 0) {
                ended = true;
                break;
            }
            sizeRead += readCount;
        }
        
        // Check the data that was read for a zip record signature
        ByteSequenceMatcher.MatchResult match = matcher.findMatch(buf, offset, sizeRead);
        if (match != null) {
            ended = true;     
            // Rewinds and skips to the signature, so the next reader of the underlying stream
            // starts at the record header.
            stream.reset();
            stream.skip(match.offset-offset); // We can skip as much as we just read
            sizeRead = match.offset - offset;
        } else if (!ended) { // Save enough data in case a key crosses two read calls
            // Holds back SIGNATURE_LENGTH - 1 bytes for the next call. With a four-byte signature,
            // a 1024-byte read returns 1021, and the last 3 bytes are read again.
            int adjustedSize = sizeRead - (ZipArchive.SIGNATURE_LENGTH-1);
            if (adjustedSize > 0) {
                stream.reset();
                stream.skip(adjustedSize);
                sizeRead = adjustedSize;
            }
        }
        
        return sizeRead;
    }
}
