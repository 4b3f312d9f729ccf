package com.peltara.zip;

import com.peltara.buffer.ByteSequenceMatcher;
import com.peltara.buffer.IoUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * ZipStreamReader reads zip archive entries from a file.
 * 
 * Entries are taken from the central directory, and each entry's data is read
 * after its local file header. Structural anomalies found on the way are
 * logged and collected.
 */
public class ZipStreamReader implements Closeable, ErrorProvider {
    
    /**
     * Anomalies are only logged and collected, never thrown, so reading carries on past them.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ZipStreamReader.class);

    /**
     * Returned by getErrors as the list itself, so anomalies reported later still show up in a
     * list fetched earlier.
     */
    private final ArrayList<ZipStructureException> anomalies = new ArrayList<ZipStructureException>();

    /**
     * One central directory record. Its data is read lazily through openStream, which moves the
     * reader's shared file position.
     */
    public class ZipStreamEntry {
        private final CentralDirectoryFileHeader header;
        private final String name;
        private final long uncompressedSize;
        private final long dosTimestamp;
        private Date lastModified = null;

        public Date getLastModified() {
            // A modified time from an extended timestamp field is used in place of the DOS
            // timestamp.
            if (lastModified != null) {
                return lastModified;
            }
            return ZipRecord.dosTimeToDate(dosTimestamp);
        }
        
        public String getName() {
            // Return the name in Unicode composed form (NFC).
            return Normalizer.normalize(name, Normalizer.Form.NFC);
        }
        
        @Override
        public String toString() {
            // Uses the raw name, not the NFC form returned by getName.
            return name+" "+uncompressedSize+" "+getLastModified();
        }
        
        private ZipStreamEntry(CentralDirectoryFileHeader header) {
            this.header = header;
            this.name = header.getFileName();
            this.uncompressedSize = header.getUncompressedSize();
            this.dosTimestamp = header.getDosTimestamp();
            
            // If several extended timestamp fields carry a modified time, the last one wins.
            Iterator<ExtraField> fields = header.getExtraFields();
            while (fields.hasNext()) {
                ExtraField field = fields.next();
                if (field instanceof ExtendedTimestampField) {
                    ExtendedTimestampField ets = (ExtendedTimestampField)field;
                    if (ets.hasModifiedTime()) {
                        lastModified = ets.getModifiedTime();
                    }
                }
            }
        }
        
        /**
         * 
         * @return the stream of data for this archive entry.
         * @throws IOException
         */
        public InputStream openStream() throws IOException {
            return openEntry(this);
        }
    }


    private final RandomAccessFile file;
    
    private EndOfCentralDirectory endRecord;
    private long prefixLength;
    private long endOfCentralDirOffset;
    private Inflater inflater;
    private long dataOffset;
    private InputStream entryStream = null;
    private int entryIndex;

    public ZipStreamReader(File file) throws IOException {
        this(new RandomAccessFile(file, "r"));
    }

    private void checkGaps() throws IOException {
        if (prefixLength != 0) {
            String message = "Found unexpected "+prefixLength+" bytes before the first LFH";
            reportAnomaly(new ZipStructureException(ZipStructureException.AnomalyType.UNEXPECTED_BYTES_BEFORE_ZIP_FILE, message, 0, 0));
        }
        
        long gapSize = endOfCentralDirOffset - (prefixLength+dataOffset+endRecord.getCentralDirectorySize());
        if (gapSize != 0) {
            String message = "Found unexpected "+gapSize+" bytes between CD and EoCD";
            reportAnomaly(new ZipStructureException(ZipStructureException.AnomalyType.UNEXPECTED_BYTES_BETWEEN_ZIP_RECORDS, message, 0, dataOffset+endRecord.getCentralDirectorySize()));
        }
        
        gapSize = endOfCentralDirOffset + endRecord.getTotalSize() - file.length();
        if (gapSize != 0) {
            String message = "Found unexpected "+gapSize+" bytes after EoCD record";
            reportAnomaly(new ZipStructureException(ZipStructureException.AnomalyType.UNEXPECTED_BYTES_AFTER_EOCD_RECORD, message, 0, endOfCentralDirOffset+endRecord.getTotalSize()));
        }
    }
    
    /**
     * Runs once, on the first nextEntry call. findLocalHeaderOffset counts offsets from zero, so
     * the file pointer must still be at the start of the file.
     */
    private void initialize() throws IOException {
        // Offset of the first local file header; bytes before it are a prefix to the zip data.
        prefixLength = findLocalHeaderOffset(file, file.length());
        
        endRecord = findEndOfCentralDirectory(file, file.length());
        
        dataOffset = endRecord.getCentralDirectoryOffset();
        
        // Must run before dataOffset is shifted by prefixLength below, because checkGaps adds
        // prefixLength itself.
        checkGaps();
        
        // The buffer is never larger than 64 KiB, nor larger than the central directory.
        entryStream = new BufferedInputStream(new RandomAccessFileInputStream(file, prefixLength+endRecord.getCentralDirectoryOffset(), endRecord.getCentralDirectorySize()), Math.min((int)endRecord.getCentralDirectorySize(), 64*1024));
        entryIndex = 0;
        // From here on dataOffset is the absolute file position of the next central directory
        // header.
        dataOffset += prefixLength;
    }
    
    /**
     * @param entry is the record for which to open a data stream.
     * @return the data for the requested entry.
     * @throws IOException
     */
    private InputStream openStoredEntry(ZipStreamEntry entry) throws IOException {
        // Bounded by the central directory's compressed size. It starts at the file pointer left
        // just after the local header was read.
        long size = entry.header.getCompressedSize();
        return new RandomAccessFileInputStream(file, file.getFilePointer(), size);
    }

    @Override
    public void close() {
        // Ends the current Inflater, so a stream opened by openStream cannot be used after close.
        releaseInflater();
        IoUtils.closeQuietly(new Closeable[] {file});
    }

    public ZipStreamReader(RandomAccessFile file) {
        this.file = file;
    }

    public void reportAnomaly(ZipStructureException ex) {
        LOG.warn(ex.getMessage());
        anomalies.add(ex);
    }

    @Override
    public ArrayList<ZipStructureException> getErrors() {
        return anomalies;
    }
    
    /**
     * @param entry is the record for which to open a data stream.
     * @return the data for the requested entry.
     * @throws IOException
     */
    private InputStream openEntry(ZipStreamEntry entry) throws IOException {
        CentralDirectoryFileHeader cdh = entry.header;

        // Local header offsets are relative to the zip data, so the prefix length is added.
        file.seek(prefixLength + cdh.getLocalHeaderOffset());
        LocalFileHeader lfh = new LocalFileHeader(file);
        // Only reports anomalies. The entry is opened whatever they find.
        checkHeaderConsistency(cdh, lfh);
        
        // Method 0 is read as stored bytes, and every other method goes to the inflater.
        if (cdh.getCompressionMethod() == 0) { // stored
            return openStoredEntry(entry);
        }
        else {
            return openInflatedEntry(entry);
        }
    }

    private void releaseInflater() {
        if (inflater != null) {
            inflater.end();
            inflater = null;
        }
    }

    /**
     * Reads the next zip entry from the stream. 
     * @return the next record, or null if no records remain.
     * @throws IOException
     */
    public ZipStreamEntry nextEntry() throws IOException {
        // Ends the Inflater of the previous entry's stream, so that stream must not be read after
        // this call.
        releaseInflater();
        
        if (endRecord == null) {
            initialize();
        }
        
        if (entryIndex >= endRecord.getEntryCount()) {
            return null;
        }
        
        // Entries come from one sequential stream over the central directory, so they can only be
        // read in order. dataOffset records where each header sits.
        CentralDirectoryFileHeader cdh = new CentralDirectoryFileHeader(entryStream, dataOffset);
        dataOffset += cdh.getTotalSize();
        entryIndex += 1;
        return new ZipStreamEntry(cdh);
    }
    
    private long findLocalHeaderOffset(RandomAccessFile file, long startPosition) throws IOException {
        // The file is scanned in 512-byte blocks.
        byte[] buffer = new byte[0x200];
        
        ArrayList<byte[]> signatures = new ArrayList<byte[]>();
        signatures.add(new byte[] {0x50, 0x4b, 0x03, 0x04}); // local file header signature 50 4b 03 04
        
        ByteSequenceMatcher matcher = new ByteSequenceMatcher(signatures);
        boolean done = false;
        int fileOffset = 0;
        while (!done) {
            int sizeRead = 0;
            while ((sizeRead < buffer.length) && !done) {
              int readCount = file.read(buffer, sizeRead, buffer.length-sizeRead);
              if (readCount < 0) {
                  done = true;
              } else {
                  sizeRead += readCount;
              }
            }
            
            fileOffset += sizeRead;
            ByteSequenceMatcher.MatchResult match = matcher.findMatch(buffer, 0, sizeRead);
            if (match != null) {
                // Start of this block in the file plus the match index.
                return (fileOffset - sizeRead) + match.offset;
            }
            
            if (!done) {
                // Steps back 3 bytes so that a 4-byte signature split across two blocks is still
                // found. After a first 512-byte block the next read starts at 509.
                fileOffset -= 3; // overlap into the next buffer depending on match length
                file.seek(fileOffset);
            }
        }
        
        throw new IOException("No local file header signature found.");
    }

    /**
     * Finds inconsistencies in the central directory and local headers.
     * @param cdh is the central directory header for the file
     * @param lfh is the local file header for the file.
     * @throws IOException 
     */
    private void checkHeaderConsistency(CentralDirectoryFileHeader cdh, LocalFileHeader lfh) throws IOException {
        // Compression type must match
        if (cdh.getCompressionMethod() != lfh.getCompressionMethod()) {
            // The signature and offset of these anomalies name the local header, with the file
            // pointer just past it.
            String details = "Compression C:"+(int)cdh.getCompressionMethod()+" L:"+(int)lfh.getCompressionMethod();
            ZipStructureException anomaly = new ZipStructureException(ZipStructureException.AnomalyType.MISMATCHED_COMPRESSION_FLAG, details,
                                                                      0x04034b50, file.getFilePointer());
            reportAnomaly(anomaly);
        }
        
        if (cdh.isEncrypted() != lfh.isEncrypted()) {
            String details = "Encrypted C:"+cdh.isEncrypted()+" L:"+lfh.isEncrypted();
            ZipStructureException anomaly = new ZipStructureException(ZipStructureException.AnomalyType.MISMATCHED_ENCRYPTION_FLAG, details,
                                                                      0x04034b50, file.getFilePointer());
            reportAnomaly(anomaly);            
        }
        
        if (cdh.isEncrypted()) {
            reportAnomaly(new ZipStructureException(ZipStructureException.AnomalyType.HAS_ENCRYPTED_ENTRY, 0x04034b50, file.getFilePointer()));
        }
        
        // For stored entries the compressed and uncompressed sizes must match.
        boolean isStored = (cdh.getCompressionMethod() == 0);
        if (isStored && (cdh.getCompressedSize() != cdh.getUncompressedSize())) {
            String details = "Compressed: "+cdh.getCompressedSize()+" Uncompressed: "+cdh.getUncompressedSize();
            reportAnomaly(new ZipStructureException(ZipStructureException.AnomalyType.MISMATCHED_SIZES, details, 0x02014b50, file.getFilePointer()));
        }
        
        if (isStored && (lfh.getCompressedSize() != lfh.getUncompressedSize())) {
            String details = "Compressed: "+lfh.getCompressedSize()+" Uncompressed: "+lfh.getUncompressedSize();
            reportAnomaly(new ZipStructureException(ZipStructureException.AnomalyType.MISMATCHED_SIZES, details, 0x04034b50, file.getFilePointer()));
        }
    }
    
    /**
     * @param entry is the entry record for which to open a data stream.
     * @return the data for the entry.
     * @throws IOException
     */
    private InputStream openInflatedEntry(ZipStreamEntry entry) throws IOException {
        CentralDirectoryFileHeader cdh = entry.header;
        // Zip entries hold raw deflate data, so nowrap is true.
        Inflater inflater = new Inflater(true); // raw deflate data without a zlib header
        // The channel shares its position with the RandomAccessFile, so inflation begins just
        // after the local header. The stream is not bounded by the entry size.
        InputStream eis = new FilterInputStream(Channels.newInputStream(file.getChannel())) {
            @Override
            public void close() {
                // The channel belongs to the reader's file, which stays open for later entries.
            }
        };
        InputStream entryStream = new InflaterInputStream(eis, inflater, 64*1024);
        // The reader owns a single Inflater at a time. The previous one is ended before the new
        // one is kept.
        releaseInflater();
        this.inflater = inflater;
        return entryStream;
    }

    /**
     * Locate the end of central directory record.
     * 
     * @return the end of central directory record.
     * @throws IOException is raised if an I/O error occurred or if the end of central directory cannot be found.
     */
    private EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile file, long length) throws IOException {
        // The record is 22 bytes long and followed by a comment of at most 65535 bytes, so scan back from the end over that range.
        long shiftSize = 22;
        long startingLocation = 0;
        // 22 + 65535 = 65557, the farthest the record can sit from the end. In a 100000-byte file
        // the scan stops at 34443.
        if (length > 65557) {
            startingLocation = length - 65557;
        }
        
        boolean found = false;
        long position = length;
        
        // The first probe is at length - 22, where a record with no comment would start. After
        // that the scan moves back one byte at a time.
        while (!found && (position -= shiftSize) >= startingLocation) {
            file.seek(position);
            if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                endOfCentralDirOffset = position;
                file.seek(position);
                found = true;
                break;
            }
            shiftSize = 1;
        }
        
        if (!found) {
            throw new IOException("No end of central directory signature found.");
        }
        
        // The file pointer is back at the signature, so the record is parsed from its start.
        return new EndOfCentralDirectory(file);
    }
}
