package com.peltara.media.mp4.box;

import com.peltara.media.mp4.box.BoxIterator.Listener;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.filter.id3.Id3Frame;
import com.peltara.scan.filter.id3.Id3FrameException;
import com.peltara.scan.filter.id3.Id3FrameReader;
import com.peltara.scan.filter.id3.Id3FrameValidator;
import com.peltara.scan.filter.id3.StreamId3Tag;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;

/** Validates the box structure in MP4 files. */
public class BoxValidator extends AbstractStatus implements Evaluator {

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(BoxValidator.class);

    /** Validates the amount of data found in an ID32 box. */
    static class Id32Validator implements Listener {

        @Override
        public void visit(Box box) throws BoxValidationException {
            if (box.getBoxType() != BoxType.ID32)
                return;

            // Payloads shorter than the 6 bytes skipped below are ignored.
            if (box.getPayloadSize() < 6)
                return;

            try {
                InputStream stream = box.getStream();
                stream.mark(3 * 1024 * 1024); // Allow a reset after reading up to 3 MiB.

                try {
                    IOUtils.skipFully(stream, 6);

                    StreamId3Tag tag = StreamId3Tag.parse(box.getBoxType().getFourCc(), stream);

                    // Skip parsing if the code is not supported.
                    if (!tag.isSupported())
                        return;

                    // Frames are read only so the reader runs its checks. The frames themselves
                    // are only logged.
                    Id3FrameReader reader = new Id3FrameReader(tag, Id3FrameValidator.frameChecks);

                    while (true) {
                        Id3Frame frame = reader.readFrame();

                        if (frame == null)
                            break;

                        logger.trace(frame.toString());
                    }
                } finally {
                    // The stream is shared with the iterator, so reset must return to the payload
                    // start for its later skip to land on the next box. If more than the mark
                    // limit was read, reset can fail, and the IOException ends this check.
                    stream.reset();
                }
            } catch (Id3FrameException e) {
                // Only a frame size overflow becomes a box error. Other frame errors are ignored.
                if (e.getErrorCode() == Id3FrameException.ErrorCode.FRAME_SIZE_OVERFLOW)
                    throw new BoxValidationException(BoxValidationException.ErrorCode.ID32_BOX_FRAME_SIZE_OVERFLOW, box);
            } catch (IOException e) {
                // Stop parsing
            }
        }
    }

    /**
     * Reads the esds box data and ensures the lengths in the descriptors don't go beyond what
     * the box length claims. The lengths of the ES descriptor and its optional fields are checked
     * against the box payload size and the total length of the ES descriptor.
     */
    static class EsdsValidator implements Listener {

        @Override
        public void visit(Box box)
            throws BoxValidationException {
            if (box.getBoxType() != BoxType.esds)
                return;

            try {
                InputStream stream = box.getStream();
                // Reads stay within 1024 bytes of the payload start, so reset can return there.
                stream.mark(1024);

                try {
                    final long payloadSize = box.getPayloadSize();
                    long dataRemaining = 0;
                    long dataLength = 0;

                    long boxRemaining = payloadSize;

                    // Read the version and flags.
                    DataInputStream dis = new DataInputStream(stream);
                    dis.readInt();
                    // boxRemaining counts payload bytes not yet read. A 30 byte payload leaves 25
                    // after the version, flags and tag.
                    boxRemaining -= 4;

                    // Read the tag.
                    byte descriptorTag = dis.readByte();
                    --boxRemaining;

                    // Only care about ES descriptors.
                    switch (descriptorTag) {
                        case 3:
                            break;

                        // Any other tag ends the check with no error.
                        default:
                            return;
                    }

                    while (true) {
                        byte b = dis.readByte();
                        --boxRemaining;
                        // Each byte adds 7 bits, and a set high bit means another byte follows.
                        // For example, 0x81 0x05 gives 133.
                        dataLength = (dataLength << 7) | (b & 0x7F);
                        if ((b & 0x80) == 0)
                            break;
                    }

                    // Check for a bounds violation on the payload.
                    if (dataLength > boxRemaining || dataLength < 3) {
                        throw new BoxValidationException(BoxValidationException.ErrorCode.ESDS_BOX_MALFORMED, box);
                    } else {
                        dataRemaining = dataLength;
                    }

                    // Skip esId and read flag bits.
                    dis.readShort();
                    byte flags = dis.readByte();
                    dataRemaining -= 3;

                    // Skip dependsOn stream ID if present.
                    if ((flags & (byte) 0x80) == (byte) 0x80) {
                        if (dataRemaining < 2) {
                            throw new BoxValidationException(BoxValidationException.ErrorCode.ESDS_BOX_MALFORMED, box);
                        }

                        dis.readShort();
                        dataRemaining -= 2;
                    }

                    // Read the URL length and check it against the remaining data.
                    if ((flags & (byte) 0x40) == (byte) 0x40) {
                        if (dataRemaining < 1) {
                            throw new BoxValidationException(BoxValidationException.ErrorCode.ESDS_BOX_MALFORMED, box);
                        }

                        // Transform the length to unsigned to catch bit flipped values.
                        int urlLength = com.google.common.primitives.UnsignedBytes.toInt(dis.readByte());

                        if (urlLength > dataRemaining) {
                            throw new BoxValidationException(BoxValidationException.ErrorCode.ESDS_BOX_MALFORMED, box);
                        }
                    }
                } finally {
                    stream.reset();
                }
            } catch (BoxValidationException e) {
                // Rethrown explicitly because BoxValidationException is an IOException and would
                // otherwise be swallowed by the next catch.
                throw e;
            } catch (IOException e) {
                // Stop parsing.
            }
        }
    }

    /** Validates the size of sample tables occurring in stts, stsc, ctts and stss boxes. */
    static class SampleTableValidator implements Listener {

        @Override
        public void visit(Box box) throws BoxValidationException {
            // Version and flags followed by the entry count.
            long header = 8;
            long entrySize = 0;

            switch (box.getBoxType()) {
                case stsc:
                    // stsc entries hold three 32-bit fields, stts and ctts two, and stss one.
                    entrySize = 12;
                    break;

                case ctts:
                    // fallthrough intentional
                case stts:
                    entrySize = 8;
                    break;

                case stss:
                    entrySize = 4;
                    break;

                default:
                    return;
            }

            if (box.getPayloadSize() < header)
                return;

            int version;
            long entries;

            try {
                InputStream stream = box.getStream();
                stream.mark((int) header);

                try {
                    DataInputStream dis = new DataInputStream(stream);
                    version = dis.readInt();
                    entries = com.google.common.primitives.UnsignedInts.toLong(dis.readInt());
                } finally {
                    stream.reset();
                }
            } catch (IOException e) {
                return;
            }

            // version holds the version byte and the 24 flag bits together, so any nonzero flag
            // also skips the check.
            if (version != 0)
                return;

            // All entries must fit in the payload after the header.
            if (box.getPayloadSize() < (header + entrySize * entries)) {
                throw new BoxValidationException(BoxValidationException.ErrorCode.BOX_DATA_SIZE_ENTRY_COUNT_OVERFLOW, box);
            }
        }
    }

    /** Validates that the box represents sufficient data according to the box spec. */
    static class BoxSizeValidator implements Listener {

        @Override
        public void visit(Box box) throws BoxValidationException {
            // This runs for every box. Types without a set minimum use 0.
            if (box.getPayloadSize() < box.getBoxType().getMinSize())
                throw new BoxValidationException(BoxValidationException.ErrorCode.BOX_DATA_SIZE_INSUFFICIENT, box);
        }
    }

    /** Validates that data for the box represents sufficient data according to the box spec. */
    static class DataSizeValidator implements Listener {

        @Override
        public void visit(Box box) throws BoxValidationException {
            switch (box.getBoxType()) {
                case covr:
                    // 4294967295 is the largest unsigned 32-bit value. covr rejects payloads of
                    // one less or more, while the tag types below reject only that exact value.
                    if (4294967295L - 1L <= box.getPayloadSize())
                        throw new BoxValidationException(BoxValidationException.ErrorCode.BOX_DATA_SIZE_OVERFLOW, box);
                    break;

                case yrrc:
                case albm:
                case titl:
                case perf:
                case auth:
                case gnre:
                    if (4294967295L == box.getPayloadSize())
                        throw new BoxValidationException(BoxValidationException.ErrorCode.BOX_DATA_SIZE_OVERFLOW, box);
                    break;

                default:
                    break;
            }
        }
    }

    /** Validates the size of the tx3g boxes at the global level. */
    static class Tx3gSizeValidator implements Listener {

        /**
         * The total spans every tx3g box seen by this instance, so each iteration needs a fresh
         * validator.
         */
        private long totalSize = 0L;

        @Override
        public void visit(Box box) throws BoxValidationException {
            if (box.getBoxType() != BoxType.tx3g)
                return;

            if ((4294967295L - box.getSize()) > 4294967295L)
                throw new BoxValidationException(BoxValidationException.ErrorCode.BOX_SIZE_OVERFLOW, box);

            // Rejects a box that would bring the total to 4294967295 or beyond. With 4294967000
            // already counted, a 295 byte box fails.
            if ((4294967295L - box.getSize()) <= totalSize)
                throw new BoxValidationException(BoxValidationException.ErrorCode.BOX_SIZE_OVERFLOW, box);

            totalSize += box.getSize();
        }
    }

    public BoxValidator () {
        super(1);
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter)
            throws EvaluationException {
        MediaSource source = (MediaSource) asset;
        BoxIterator iterator = null;

        // New listener instances per evaluation keep the tx3g total from carrying over between
        // assets.
        List<Listener> listeners = Arrays.<Listener>asList(
            new Tx3gSizeValidator(),
            new DataSizeValidator(),
            new BoxSizeValidator(),
            new SampleTableValidator(),
            new EsdsValidator(),
            new Id32Validator()
        );

        try {
            iterator = new BoxIterator(source, listeners);

            while (iterator.hasNext()) {
                try {
                    Box box = iterator.next();
                    logger.trace(box.toString());
                } catch (BoxValidationException ex) {
                    // Report the error as soon as it is caught.
                    ex.report(asset, emitter, this);
                }
            }
        } catch (IOException e) {
            // Stop iterating on read errors.
        } finally {
            IOUtils.closeQuietly(iterator);
        }

        // Process any errors that were encountered somewhere besides the stream.
        for (BoxValidationException ex : source.getErrors())
            ex.report(asset, emitter, this);
    }
}
