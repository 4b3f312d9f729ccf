package com.peltara.scan.filter.id3;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.asset.AbstractStatus;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class Id3FrameValidator extends AbstractStatus implements Evaluator {

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(Id3FrameValidator.class);

    /**
     * Shared by every validator. The list is fixed-size, and FrameSizeCheck keeps no state between
     * frames.
     */
    public static final List<Id3FrameReader.FrameListener> frameChecks = Arrays
        .asList(new Id3FrameReader.FrameListener[] { new Id3FrameValidator.FrameSizeCheck() });

    public Id3FrameValidator() {
        super(1);
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        // The asset must be an Id3Tag. Anything else throws ClassCastException.
        Id3Tag tag = (Id3Tag) asset;

        // get out if we don't support this version of the tag
        if (!tag.isSupported()) {
            return;
        }

        // Frames are read only so the listeners run on them. The loop ends at the first null
        // frame.
        Id3FrameReader r = null;
        try {
            // Loop over all frames in the given ID3v2 tag and hit any configured
            // FrameListeners
            r = new Id3FrameReader(tag, frameChecks);

            // Loop over all frames if no exception occurs
            for (;;) {
                Id3Frame frame = r.readFrame();
                if (frame == null) {
                    break;
                }

                logger.trace(frame.toString());
            }
        } catch (Id3FrameException e) {
            // Id3FrameException extends IOException, so it must be caught first or it would be
            // silently ignored as unreadable.
            e.report(asset, emitter, this);
        } catch (IOException e) {
            // unreadable tags are ignored
        } finally {
            // closeQuietly accepts null, which covers a failure inside the reader constructor.
            IOUtils.closeQuietly(r);
        }
    }

    static class FrameSizeCheck implements Id3FrameReader.FrameListener {

        @Override
        public void onFrame(Id3Frame suspectFrame) throws Id3FrameException {

            // Ignore unknown frames and keep on truckin'
            if (suspectFrame.getFrameId() == FrameId.UNKN) {
                return;
            }

            // Invalid flags on the frame so ignore it
            if (!suspectFrame.hasValidFlags()) {
                return;
            }

            // Only frames whose size is 0xFFFFFFFF are suspect
            if (suspectFrame.getDataSize() != 0xFFFFFFFFL) {
                return;
            }

            // Peeks at the first data byte without consuming it; a value of 0 or 3
            // marks the frame as suspect
            boolean empty = false;
            InputStream stream = suspectFrame.getStream();

            try {
                // The frame stream is the reader's BufferedInputStream, which supports mark. After
                // reset, the reader's skip still covers the whole data section.
                stream.mark(1);

                try {
                    switch (stream.read()) {
                        case 0:
                        case 3:
                            empty = true;
                    }
                } finally {
                    // Reset runs even if the read throws, so the reader's position stays at the
                    // start of the data.
                    stream.reset();
                }
            } catch (IOException e) {
                // the frame data could not be read, so the frame is ignored
                return;
            }

            if (empty) {
                throw new Id3FrameException(Id3FrameException.ErrorCode.FRAME_SIZE_OVERFLOW,
                    suspectFrame);
            }
        }

    }

}
