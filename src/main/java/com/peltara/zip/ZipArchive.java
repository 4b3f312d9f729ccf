package com.peltara.zip;

import com.peltara.buffer.ByteSequenceMatcher;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.io.input.BoundedInputStream;

/**
 * Reads a ZIP archive from a stream, one local file header after the other, without the central
 * directory. Entries whose size is not in their header (a data descriptor follows them) end where
 * the next ZIP record signature is found. Anomalies found on the way are collected, not thrown.
 */
public class ZipArchive extends ArchiveInputStream implements ErrorProvider {

    /** The length of a ZIP record signature. */
    public static final int SIGNATURE_LENGTH = 4;

    private static final int LOCAL_FILE_HEADER_SIGNATURE = 0x04034b50;
    private static final int CENTRAL_DIRECTORY_SIGNATURE = 0x02014b50;
    private static final int BUFFER_SIZE = 64 * 1024;

    private final PositionStream stream;
    private final long size;
    private final ByteSequenceMatcher matcher;
    private final List<ZipStructureException> errors = new ArrayList<ZipStructureException>();

    private LocalFileHeader currentHeader;
    private InputStream currentEntry;

    public ZipArchive(InputStream stream) {
        this(stream, -1);
    }

    /**
     * @param size the length of the archive in bytes, or -1 when unknown
     */
    public ZipArchive(InputStream stream, long size) {
        this.stream = new PositionStream(stream);
        this.size = size;
        ArrayList<byte[]> signatures = new ArrayList<byte[]>();
        signatures.add(new byte[] {0x50, 0x4b, 0x03, 0x04}); // local file header
        signatures.add(new byte[] {0x50, 0x4b, 0x01, 0x02}); // central directory header
        signatures.add(new byte[] {0x50, 0x4b, 0x07, 0x08}); // data descriptor
        this.matcher = new ByteSequenceMatcher(signatures);
    }

    /** The archive stream; it supports mark and reset. */
    public InputStream getInputStream() {
        return stream;
    }

    /** The archive stream; it supports mark and reset. */
    public InputStream getStream() {
        return stream;
    }

    /** Finds the signatures of the ZIP records that can follow an entry's data. */
    public ByteSequenceMatcher getMatcher() {
        return matcher;
    }

    /** The offset in the archive the stream is at. */
    public long getPosition() {
        return stream.position;
    }

    /** @return the length of the archive given at construction, or -1 */
    public long getSize() {
        return size;
    }

    public void addError(ZipStructureException error) {
        errors.add(error);
    }

    @Override
    public List<ZipStructureException> getErrors() {
        return errors;
    }

    /**
     * The compressed size in a local header is only meaningful when no data descriptor follows the
     * entry, or when the writer filled it in anyway.
     */
    public boolean hasKnownCompressedSize(LocalFileHeader header) {
        return !header.isDataDescriptorPresent() || header.getCompressedSize() > 0;
    }

    @Override
    public ArchiveEntry getNextEntry() throws IOException {
        closeCurrentEntry();

        stream.mark(SIGNATURE_LENGTH);
        byte[] signature = new byte[SIGNATURE_LENGTH];
        int read = readFully(stream, signature);
        stream.reset();
        if (read < SIGNATURE_LENGTH
                || ByteBuffer.wrap(signature).order(ByteOrder.LITTLE_ENDIAN).getInt() != LOCAL_FILE_HEADER_SIGNATURE) {
            // The central directory (or the end of the stream) follows the last entry.
            return null;
        }

        LocalFileHeader header = new LocalFileHeader(stream, stream.position);
        currentHeader = header;
        if (header.getCompressionMethod() == 0) {
            currentEntry = hasKnownCompressedSize(header)
                    ? new BoundedInputStream(stream, header.getCompressedSize())
                    : new UnboundedStoredEntryStream(this);
        } else {
            currentEntry = new DeflatedEntryInputStream(this, header);
        }

        ZipArchiveEntry entry = new ZipArchiveEntry(header.getFileName());
        entry.setMethod(header.getCompressionMethod());
        if (!header.isDataDescriptorPresent()) {
            entry.setSize(header.getUncompressedSize());
            entry.setCompressedSize(header.getCompressedSize());
        }
        entry.setTime(ZipRecord.dosTimeToDate(header.getDosTimestamp()).getTime());
        return entry;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (currentEntry == null) {
            return -1;
        }
        int read = currentEntry.read(buffer, offset, length);
        if (read > 0) {
            count(read);
        }
        return read;
    }

    /**
     * Reads what is left of the current entry, and its data descriptor, so the stream is at the
     * next record.
     */
    private void closeCurrentEntry() throws IOException {
        if (currentEntry == null) {
            return;
        }
        byte[] skip = new byte[4096];
        while (currentEntry.read(skip, 0, skip.length) >= 0) {
            // drained
        }
        if (currentEntry instanceof DeflatedEntryInputStream) {
            currentEntry.close();
        }
        if (currentHeader.isDataDescriptorPresent()) {
            stream.mark(SIGNATURE_LENGTH);
            byte[] signature = new byte[SIGNATURE_LENGTH];
            int read = readFully(stream, signature);
            stream.reset();
            int next = ByteBuffer.wrap(signature).order(ByteOrder.LITTLE_ENDIAN).getInt();
            // The descriptor is skipped unless the next record starts right away.
            if (read == SIGNATURE_LENGTH && next != LOCAL_FILE_HEADER_SIGNATURE
                    && next != CENTRAL_DIRECTORY_SIGNATURE) {
                new DataDescriptor(stream, stream.position);
            }
        }
        currentEntry = null;
        currentHeader = null;
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int read = in.read(buffer, total, buffer.length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    /**
     * A buffered stream that knows its offset, also across mark and reset.
     */
    private static final class PositionStream extends BufferedInputStream {
        long position;
        private long markPosition;

        PositionStream(InputStream in) {
            super(in, BUFFER_SIZE);
        }

        @Override
        public synchronized int read() throws IOException {
            int value = super.read();
            if (value >= 0) {
                position++;
            }
            return value;
        }

        @Override
        public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
            int read = super.read(buffer, offset, length);
            if (read > 0) {
                position += read;
            }
            return read;
        }

        @Override
        public synchronized long skip(long count) throws IOException {
            long skipped = super.skip(count);
            position += skipped;
            return skipped;
        }

        @Override
        public synchronized void mark(int readLimit) {
            super.mark(readLimit);
            markPosition = position;
        }

        @Override
        public synchronized void reset() throws IOException {
            super.reset();
            position = markPosition;
        }
    }
}
