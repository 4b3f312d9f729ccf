package com.peltara.scan.filter.id3;

import com.peltara.buffer.BufferedStreamPool;
import com.peltara.buffer.IoUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Iterative reader to read frames from an Id3Tag.
 * 
 */
public class Id3FrameReader implements Closeable {

    /** Tag contains all frames contained in the main Id3Tag resource. */
    private Id3Tag tag;

    /** Stream from which frames are read. */
    private InputStream input;

    /**
     * Borrowed from BufferedStreamPool here and returned in close(). Frames are parsed from this
     * stream, never from input directly.
     */
    private BufferedInputStream buffered;

    /** List of listeners notified as frames are parsed, lets the user implement custom checks. */
    private List<FrameListener> listeners;

    /**
     * Position in the tag bytes.
     */
    private int position = 0;

    /**
     * A failure to borrow is reported as an IOException.
     */
    public Id3FrameReader(Id3Tag tag, List<FrameListener> listeners) throws IOException {
        this.listeners = listeners;
        this.tag = tag;
        this.input = tag.getInputStream();

        try {
            this.buffered = BufferedStreamPool.getInstance().borrowStream(input);
        } catch (Exception e) {
            throw new IOException(e);
        }

        // initialize at first frame offset
        position += tag.getHeaderSize();
    }

    /**
     * Get the next frame of the stream if one exists. Returns null if no frames exist.
     * 
     * @return frame or null
     * @throws IOException if an i/o erro occurred reading frames
     */
    public Id3Frame readFrame() throws IOException {
        // Stops at the tag size, so bytes past the tag are never parsed as frames.
        if (position >= tag.getSize()) {
            return null;
        }

        Id3Frame frame = Id3Frame.read(tag, buffered, position);
        if (frame == null) {
            return null;
        }

        // Listeners run before the data is skipped, so they can look at the body through the
        // frame's stream. An Id3FrameException from a listener ends reading.
        for (FrameListener listener : listeners) {
            listener.onFrame(frame);
        }

        // skip frame data
        long skipped = 0;
        while (skipped < frame.getDataSize()) {
            long n = buffered.skip(frame.getDataSize() - skipped);
            if (n <= 0) {
                if (buffered.read() == -1) {
                    break;
                }
                n = 1;
            }
            skipped += n;
        }
        if (skipped != frame.getDataSize()) {
            // probably an invalid frame size so throw an exception
            throw new IOException();
        }

        // Advances by header plus data, so a V3 frame with 20 data bytes moves 10 + 20 = 30.
        position += frame.getTotalSize();

        return frame;
    }

    /**
     * Quietly closes the tag's input stream and returns the buffered stream to
     * {@link BufferedStreamPool}.
     */
    @Override
    public void close() throws IOException {
        // Also closes the tag's own stream, so the tag cannot be read again afterwards.
        IoUtils.closeQuietly(input);
        BufferedStreamPool.getInstance().release(buffered);
    }

    /**
     * Interface for Id3FrameReader listeners.
     * 
     */
    public interface FrameListener {
        /**
         * Called as each frame is read.
         * 
         * @param frame last frame read
         * @throws Id3FrameException if frame is invalid.
         */
        void onFrame(Id3Frame frame) throws Id3FrameException;
    }
}
