package com.peltara.media.mp4.box;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.AssetAssertion;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scanindex.ResourceRecord;

import java.io.IOException;

/** Indicates that a box in an MP4 file does not conform with the format specification. */
public class BoxValidationException extends IOException {

    private static final long serialVersionUID = 6933703884164904764L;

    /** Uniquely identifies the type and cause of malformed box data. */
    public enum ErrorCode {

        /**
         * These numbers go into the reported assessment, so changing one changes the reported
         * identifier.
         */
        BOX_DATA_SIZE_ENTRY_COUNT_OVERFLOW(3972),
        ESDS_BOX_MALFORMED(3973),
        BOX_SIZE_OVERFLOW(3974),
        BOX_DATA_SIZE_OVERFLOW(3975),
        BOX_DATA_SIZE_INSUFFICIENT(3976),
        ID32_BOX_FRAME_SIZE_OVERFLOW(4160);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        /** Gets the error code. */
        public int getCode() {
            return code;
        }
    }

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(BoxValidationException.class);
    private final ErrorCode code;
    private final long offset;
    private final Box box;

    /**
     * Creates a box validation error from a specific code.
     * @param code the error code.
     */
    public BoxValidationException(ErrorCode code, Box box) {
        this.code = code;
        // box is dereferenced here, so it must not be null.
        this.offset = box.getOffset();
        this.box = box;
    }

    /**
     * Reports the box error as a tag and as an assessment.
     * @param asset the asset containing the box.
     * @param emitter the emitter to report the error.
     * @param evaluator the asset evaluator that detected the error.
     */
    public void report(Asset asset, Emitter emitter, Evaluator evaluator) {
        // Each error is reported twice: once as a tag and once as an assessment carrying the
        // numeric code.
        AssetAssertion tag = new AssetAssertion("suspicious_iso_media_structure");

        // Resource records are attached only when the asset has metadata.
        if (asset.getMetadata() != null)
            tag.accept(new ResourceRecord(asset));

        logger.debug(tag.toString());
        emitter.report(asset, tag);

        Assessment assessment = new Assessment(code.getCode(), evaluator);

        if (asset.getMetadata() != null)
            assessment.accept(new ResourceRecord(asset));

        logger.debug(assessment.toString());
        emitter.report(asset, assessment);
    }

    @Override
    public String getMessage() {
        // For example, this produces [ESDS_BOX_MALFORMED, id=3973, fourcc=esds, offset=120].
        StringBuffer buffer = new StringBuffer();

        buffer.append("[")
            .append(code.name())
            .append(", id=")
            .append(code.getCode());

        if (box != null)
            buffer
                .append(", fourcc=")
                .append(box.getBoxType().getFourCc());

        buffer.append(", offset=")
            .append(offset)
            .append("]");

        return buffer.toString();
    }
}
