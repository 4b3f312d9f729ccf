package com.peltara.zip;

import com.peltara.scan.asset.AssetAssertion;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scanindex.ResourceRecord;
import com.peltara.value.bytes.BinaryValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * ZipStructureException represents the code and relevant details about 
 * anomalies encountered by the ZipStreamReader.
 */
public class ZipStructureException extends IOException {
    private static final Logger LOG = LoggerFactory.getLogger(ZipStructureException.class);

    /**
     * The constant names are used as given. Each constant becomes the first word of the exception
     * message.
     */
    public static enum AnomalyType {
        MASTERKEY_B,
        
        INVALID_CENTRAL_DIRECTORY_TERMINATOR,
        INVALID_CENTRAL_DIRECTORY_FILE_HEADER,
        INVALID_CENTRAL_DIRECTORY_FILE_SIGNATURE,
        INVALID_END_OF_CENTRAL_DIRECTORY_SIGNATURE,
        
        INVALID_LOCAL_FILE_HEADER,
        
        HAS_ENCRYPTED_ENTRY, // Encrypted archive entry
        
        MISMATCHED_COMPRESSION_FLAG, // LFH Compression flag does not match the central directory flag
        MISMATCHED_ENCRYPTION_FLAG, // LFH Encryption flag does not match the central directory flag
        
        MISMATCHED_SIZES, // Sizes or lengths that should be equal differ
        INVALID_COMPRESSION_METHOD,
        MISMATCHED_ENTRY_COUNTS,
        DUPLICATE_ENTRY_FOR_FILENAME,
        
        UNEXPECTED_ZIP_RECORD,
        TRUNCATED_ZIP_FILE,
        TRUNCATED_ZIP_ENTRY,
        UNEXPECTED_BYTES_BETWEEN_ZIP_RECORDS,

        UNEXPECTED_BYTES_AFTER_EOCD_RECORD,
        UNEXPECTED_BYTES_BEFORE_ZIP_FILE;
        
        public int getCode() {
            // Several anomaly types share one code. The three UNEXPECTED_BYTES types fall through
            // to the default.
            switch (this) {
            case MASTERKEY_B: return 1460;
            case INVALID_CENTRAL_DIRECTORY_TERMINATOR:
            case INVALID_CENTRAL_DIRECTORY_FILE_HEADER:
            case INVALID_CENTRAL_DIRECTORY_FILE_SIGNATURE:
            case INVALID_END_OF_CENTRAL_DIRECTORY_SIGNATURE: return 1764;
            case INVALID_LOCAL_FILE_HEADER: return 1765;
            
            case HAS_ENCRYPTED_ENTRY: return 1766;

            case MISMATCHED_COMPRESSION_FLAG:
            case MISMATCHED_ENCRYPTION_FLAG:
            case MISMATCHED_SIZES: return 1767;
            
            case INVALID_COMPRESSION_METHOD: return 8296;
            case MISMATCHED_ENTRY_COUNTS: return 8297;
            case DUPLICATE_ENTRY_FOR_FILENAME: return 8298;
            case UNEXPECTED_ZIP_RECORD: return 8299;
            case TRUNCATED_ZIP_FILE: return 8300;
            case TRUNCATED_ZIP_ENTRY: return 8301;
            
            default: return 1768;
            }
        }
    }
    
    private AnomalyType type;
    private int signature;
    private long offset;
    
    /**
     * The message then becomes the type name followed by a single space.
     */
    public ZipStructureException(AnomalyType type, int signature, long offset) {
        this(type,"", signature, offset);
    }

    public long getOffset() {
        return offset;
    }
    
    public int getSignature() {
        return signature;
    }
    
    /**
     * @param type is the category of anomaly.
     * @param signature is the signature of the record where the anomaly occurred.
     */
    public ZipStructureException(AnomalyType type, String details, int signature, long offset) {
        super(type+" "+details);
        this.type = type;
        this.signature = signature;
        this.offset = offset;
    }

    /**
     * Creates an entry for the anomaly and an assessment.
     */
    public void report(Asset asset, Emitter emitter, Evaluator evaluator) {
        // The label is tied to a resource record only when the asset has metadata. The assessment
        // below keeps only its last finding, the signature and offset.
        AssetAssertion label = new AssetAssertion("suspicious_container_structure");
        if (asset.getMetadata() != null) {
            label.accept(new ResourceRecord(asset));
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug(label.toString());
        }
        emitter.report(asset, label);
        
        // 12 bytes hold the 4-byte signature followed by the 8-byte offset.
        ByteBuffer buffer = ByteBuffer.allocate(12);
        buffer.putInt(this.getSignature());
        buffer.putLong(this.getOffset());
        
        // The assessment carries the code of the anomaly type, not its name.
        Assessment assessment = new Assessment(type.getCode(), evaluator);
        if (asset.getMetadata() != null) {
            assessment.accept(new ResourceRecord(asset));
        }
        assessment.accept(new BinaryValue(buffer.array()));
     
        if (LOG.isDebugEnabled()) {
            LOG.debug(assessment.toString());
        }
        emitter.report(asset, assessment);
    }
}
