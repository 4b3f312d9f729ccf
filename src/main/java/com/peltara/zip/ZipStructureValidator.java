package com.peltara.zip;

import com.peltara.buffer.IoUtils;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.filter.FileResource;

import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * ZipStructureValidator verifies consistency of an archive's
 * data structure.
 */
public class ZipStructureValidator extends AbstractStatus implements Evaluator {
    static {
        LoggerFactory.getLogger(ZipStructureValidator.class);
    }

    public ZipStructureValidator() {
        super(1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        try {
            // The file is always closed, whether or not a check throws.
            RandomAccessFile raf = ((FileResource)asset).openRandomAccessFile("r");
            try {
                EndOfCentralDirectory entity = findEndRecord(raf, raf.length());
                verifyEntries(raf, emitter, entity);
            } finally {
                IoUtils.closeQuietly(new Closeable[] {raf});
            }
        } catch (ZipStructureException zs) {
            zs.report(asset, emitter, this);
        } catch (IOException ioe) {
            throw new EvaluationException(ioe);
        }
    }
    
    /**
     * Locate the end of central directory record.
     * 
     * @return the end of central directory record.
     * @throws IOException is raised if an I/O error occurred or if the end of central directory cannot be found.
     */
    private EndOfCentralDirectory findEndRecord(RandomAccessFile raf, long length) throws ZipStructureException, IOException {
        // The record is 22 bytes long and followed by a comment of at most 65535 bytes.
        long shiftSize = 22;
        long startingLocation = 0;
        if (length > 65557) {
            startingLocation = length - 65557;
        }
        
        long position = length;
        
        // The same backward scan as ZipStreamReader. The first probe is at length - 22, then one
        // byte at a time.
        while ((position -= shiftSize) >= startingLocation) {
            raf.seek(position);
            if (Integer.reverseBytes(raf.readInt()) == 0x06054b50) {
                raf.seek(position);
                return new EndOfCentralDirectory(raf);
            }
            shiftSize = 1;
        }
        
        throw new IOException("No end of central directory signature found.");
    }
    
    /**
     * @param entity
     * @throws ZipStructureException
     */
    void checkEndRecord(EndOfCentralDirectory entity) throws ZipStructureException {
        // A mask test on 0xFFFFFFFF80000000 holds only for values -2^31..-1, which is what a
        // 32-bit field with its top bit set gives when sign-extended. The 0x8000 tests flag 16-bit
        // fields with their top bit set.
        if ((entity.getEntryCount() & 0x8000) == 0x8000 
         || (entity.getCentralDirectorySize() & 0xFFFFFFFF80000000L) == 0xFFFFFFFF80000000L
         || (entity.getCentralDirectoryOffset() & 0xFFFFFFFF80000000L) == 0xFFFFFFFF80000000L
         || (entity.getCommentLength() & 0x8000) == 0x8000) {
            throw new ZipStructureException(ZipStructureException.AnomalyType.MASTERKEY_B, 0x06054b50, entity.getPosition());
        }
    }
    
    /**
     * @param length
     * @param entity
     * @throws ZipStructureException 
     */
    void checkCentralHeader(long length, CentralDirectoryFileHeader entity) throws ZipStructureException {
        if ((entity.getCompressedSize() & 0xFFFFFFFF80000000L) == 0xFFFFFFFF80000000L
                || entity.getCompressedSize() > length
                || (entity.getFileNameLength() & 0x8000) == 0x8000
                || (entity.getExtraFieldLength() & 0x8000) == 0x8000
                || (entity.getCommentLength() & 0x8000) == 0x8000) {
            throw new ZipStructureException(ZipStructureException.AnomalyType.MASTERKEY_B, 0x02014b50, entity.getPosition());
        }
    }
    
    /**
     * @param length
     * @param entity
     * @throws ZipStructureException 
     */
    void checkLocalHeader(long length, LocalFileHeader entity) throws ZipStructureException {
        if (entity.getCompressedSize() > length
                || (entity.getFileNameLength() & 0x8000) == 0x8000
                || (entity.getExtraFieldLength() & 0x8000) == 0x8000
                || (entity.getCompressedSize() & 0x80000000) == 0x80000000) {
            throw new ZipStructureException(ZipStructureException.AnomalyType.MASTERKEY_B, 0x04034b50, entity.getPosition());
        }
    }
    
    /**
     * Verifies matching headers 
     * @param cdh is the central directory record
     * @param lfh is the local file header record
     * @throws ZipStructureException if the records don't match.
     */
    void checkHeaderMatch(CentralDirectoryFileHeader cdh, LocalFileHeader lfh) throws ZipStructureException {
        // Note comment length and extra field length can differ between CDH and LFH
                
        if (!lfh.isDataDescriptorPresent() && (lfh.getCompressedSize()!=cdh.getCompressedSize())) {
            throw new ZipStructureException(ZipStructureException.AnomalyType.MISMATCHED_SIZES, 0x04034b50, lfh.getPosition());
        }
        
        if (lfh.getFileNameLength() != cdh.getFileNameLength()) {
            throw new ZipStructureException(ZipStructureException.AnomalyType.MISMATCHED_SIZES, 0x04034b50, lfh.getPosition());
        }
    }
    
    /**
     * Walks the file records and checks each entry.
     * @param raf is the file to read from.
     * @param emitter is the assessment output delegate.
     * @param entity is the end record and entry count.
     * @throws IOException if a read error occurs.
     */
    private void verifyEntries(RandomAccessFile raf, Emitter emitter, EndOfCentralDirectory entity) throws IOException, ZipStructureException {
        checkEndRecord(entity);
        // Offsets are used here as absolute file positions, with no prefix added.
        raf.seek(entity.getCentralDirectoryOffset());
        for (int i=0; i<entity.getEntryCount(); i++) {
            CentralDirectoryFileHeader cdh = new CentralDirectoryFileHeader(raf);
            checkCentralHeader(raf.length(), cdh);
            // Saved so the next central header is read right after this one once the local header
            // has been visited.
            long position = raf.getFilePointer();
            raf.seek(cdh.getLocalHeaderOffset());
            LocalFileHeader lfh = new LocalFileHeader(raf);
            checkLocalHeader(raf.length(), lfh);
            checkHeaderMatch(cdh, lfh);
            raf.seek(position);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOk() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int code() {
        return 3;
    }
}
