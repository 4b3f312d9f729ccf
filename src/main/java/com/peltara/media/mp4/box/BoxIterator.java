package com.peltara.media.mp4.box;

import com.peltara.buffer.BufferedStreamPool;
import com.peltara.buffer.IoUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

/** Iterates the hierarchy of MP4 boxes within a MediaSource. */
public class BoxIterator implements Closeable {

    /** Listens to box events. */
    public interface Listener {
        /**
         * Called for box as in in-order depth first iteration.
         * @param box the next box in the file.
         * @throws BoxValidationException on an invalid box structure.
         */
        void visit(Box box)
            throws BoxValidationException;
    }

    /** Represents an entry on the stack. */
    private class Frame {

        /** The box representing the stack frame. */
        Box box;

        /** The offset in bytes in the source at which the next child box starts. */
        long end;

        /**
         * Creates a stack entry for box.
         * @param box the box representing the stack entry.
         */
        Frame(Box box) {
            this.box = box;

            // Children start after the header, which includes the 28 extra bytes
            // of an audio sample entry.
            end = box.getOffset() + box.getHeaderSize();
        }
    }

    private final Stack<Frame> stack = new Stack<Frame>();
    private final MediaSource source;
    private final InputStream input;
    private final List<Listener> listeners;
    private Box current = null;
    private BufferedInputStream buffered;

    /**
     * Creates a new iteration over all of the boxes in a media file.
     * @param source the file containing the boxes.
     * @param listeners the listeners interested in all of the boxes.
     * @throws IOException if the source cannot be opened to the stream.
     */
    public BoxIterator(MediaSource source, List<Listener> listeners)
        throws IOException {
        this.source = source;
        this.listeners = listeners;
        this.input = source.getInputStream();
        try {
            // Falls back to a private 4096 byte buffer when the pool cannot supply one.
            buffered = BufferedStreamPool.getInstance().borrowStream(this.input);
        } catch (Exception e) {
            buffered = new BufferedInputStream(this.input, 4096);
        }
        // next never pops this root frame, because children of the file box always take the
        // frame.end branch.
        stack.push(new Frame(new Box(source)));
    }

    /** Gets the current box if present and consumes it. */
    private Box consume() {
        Box box = fetch();
        current = null;
        return box;
    }

    /** Attempts to read the next box from the stream. */
    private Box fetch() {
        // A box fetched by hasNext is cached, so the following next call reads no further bytes.
        if (current == null) {
            Frame frame = stack.peek();
            Box parent = frame.box;

            try {
                // A read error leaves current null, which ends the iteration through hasNext.
                current = Box.read(source, buffered, parent, frame.end);
            } catch (IOException e) {
                // Stop and return null below.
            }
        }

        return current;
    }

    /**
     * Checks if there is another box to read in the media source stream.
     * @return True if there is another box to read.
     */
    public boolean hasNext() {
        return !stack.isEmpty() && fetch() != null;
    }

    /**
     * Gets the next box in the iteration.
     * @return The next box in the stream.
     * @throws IOException on low-level stream reading errors.
     * @throws NoSuchElementException if there is no further box.
     */
    public Box next()
        throws IOException {
        Frame frame = stack.peek();
        Box parent = frame.box;
        Box box = consume();

        // No further box could be read.
        if (box == null)
            throw new NoSuchElementException();

        // Notify listeners that the box has been found.
        try {
            // The first listener that throws skips the rest for this box. The error is kept on the
            // source instead of being thrown.
            for (Listener l : listeners)
                l.visit(box);
        } catch (BoxValidationException ex) {
            source.getErrors().add(ex);
        }

        // Get the remaining size for the parent.
        long parentRemaining = parent.getSize() - (box.getOffset() - parent.getOffset());

        // Equality means nothing left in the parent and greater than means invalid format.
        if (parent.getBoxType() == BoxType.file || box.getSize() < parentRemaining) {
            // The next sibling begins right after this box.
            frame.end = box.getOffset() + box.getSize();
        } else {
            // Once this box reaches the parent's end, the next read belongs to the grandparent.
            stack.pop();

            // NOTE: When the box exceeds the remaining size, update the box size to the remaining
            // size.
            if (box.getSize() > parentRemaining)
                box.updateSize();
        }

        // Push the box so we can traverse to the children on next call.
        if (box.isContainer()) {
            // Children are read next from the current position, right after this box's header.
            stack.push(new Frame(box));
        } else {
            // Skips a leaf's payload so the stream reaches the next box. A container's payload is
            // read as children instead.
            long remaining = box.getPayloadSize();
            while (remaining > 0) {
                long skipped = buffered.skip(remaining);
                if (skipped <= 0) {
                    if (buffered.read() < 0)
                        break;
                    skipped = 1;
                }
                remaining -= skipped;
            }
        }

        return box;
    }

    @Override
    public void close() throws IOException {
        while (!stack.isEmpty())
            stack.pop();

        IoUtils.closeQuietly(buffered);
        BufferedStreamPool.getInstance().release(buffered);
        IoUtils.closeQuietly(input);
    }
}
