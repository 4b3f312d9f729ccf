package com.peltara.scan.filter.id3;

import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.AssetAssertion;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scanindex.ResourceRecord;

import java.io.IOException;

/**
 * Exception thrown during frame reading operations.
 * 
 */
public class Id3FrameException extends IOException {

    private static final long serialVersionUID = 444703884164904764L;

    private final ErrorCode errorCode;

    private final Id3Frame frame;

    /**
     * Id3FrameException error codes.
     * 
     */
    public enum ErrorCode {

        /**
         * The code becomes the Assessment id and also appears in getMessage.
         */
        FRAME_SIZE_OVERFLOW(4160);

        private final int code;

        private ErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Create a new Id3FrameException
     * 
     * @param errCode error code
     * @param frame the erroneous frame
     */
    public Id3FrameException(ErrorCode errCode, Id3Frame frame) {
        // No message is passed to the superclass. getMessage builds its text from the code and the
        // frame, so the frame must not be null.
        this.errorCode = errCode;
        this.frame = frame;
    }

    /**
     * Report the exception as appropriate to the passed in {@link Emitter}.
     */
    public void report(Asset asset, Emitter emitter, Evaluator evaluator) {
        // The classification is reported first, then the assessment. The resource record is
        // attached to both only when the asset has metadata.
        AssetAssertion masterClassification = new AssetAssertion("suspicious_id3_frame_structure");
        Assessment assessment = new Assessment(errorCode.getCode(), evaluator);

        // add in detection resource
        if (asset.getMetadata() != null) {
            ResourceRecord resource = new ResourceRecord(asset);
            masterClassification.accept(resource);
            assessment.accept(resource);
        }

        // report assessment and classification

        emitter.report(asset, masterClassification);
        emitter.report(asset, assessment);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        return new StringBuffer()
            .append("[")
            .append(errorCode.name())
            .append(", id=" + errorCode.getCode())
            .append(", frame_id=" + frame.getFrameId().name())
            .append(", data_size=" + frame.getDataSize() + "")
            .append(", offset=" + frame.getOffset() + "")
            .append("]")
            .toString();
    }

    /**
     * Return the error code for this instance of the exception.
     * 
     * @return error code
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
