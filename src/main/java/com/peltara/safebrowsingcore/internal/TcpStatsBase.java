/*
 * Immutable holder of twenty-three TCP counters, compared, hashed and printed by value. The
 * constructor stores each argument in the matching final field, and the getters return the fields
 * unchanged. Equality, hashing and the string form visit the fields in the same order as the
 * constructor parameters, so any change to the field list has to be made in all five places
 * together.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.TcpStats;

/**
 * Abstract, so instances exist only through a subclass that passes the counters up through this
 * constructor.
 */
abstract class TcpStatsBase extends TcpStats {

    /**
     * All twenty-three parameters are positional longs, so two swapped arguments compile and
     * silently exchange counters; callers must follow this exact order. No value is checked, so
     * negative or overflowed counts are stored as given.
     */
    TcpStatsBase(long rstSent, long rstReceived, long finSent, long finReceivedEstablished,
                 long finReceivedFinWait2, long finWait2ReceivedOther, long lastAckReceived,
                 long windowClosed, long windowOpen, long missingSegment, long duplicateSegment,
                 long segmentsForwarded, long segmentsReceivedConnecting, long fullForward,
                 long partialForward, long forwardRecoverableError, long forwardUnrecoverableError,
                 long forwardRecvRecoverableError, long forwardRecvUnrecoverableError,
                 long forwardRecvEos, long forwardDescriptorError, long bytesSentForward,
                 long bytesReceivedForward
    ) {

        this.rstSent = rstSent;
        this.rstReceived = rstReceived;
        this.finSent = finSent;
        this.finReceivedEstablished = finReceivedEstablished;
        this.finReceivedFinWait2 = finReceivedFinWait2;
        this.finWait2ReceivedOther = finWait2ReceivedOther;
        this.lastAckReceived = lastAckReceived;
        this.windowClosed = windowClosed;
        this.windowOpen = windowOpen;
        this.missingSegment = missingSegment;
        this.duplicateSegment = duplicateSegment;
        this.segmentsForwarded = segmentsForwarded;
        this.segmentsReceivedConnecting = segmentsReceivedConnecting;
        this.fullForward = fullForward;
        this.partialForward = partialForward;
        this.forwardRecoverableError = forwardRecoverableError;
        this.forwardUnrecoverableError = forwardUnrecoverableError;
        this.forwardRecvRecoverableError = forwardRecvRecoverableError;
        this.forwardRecvUnrecoverableError = forwardRecvUnrecoverableError;
        this.forwardRecvEos = forwardRecvEos;
        this.forwardDescriptorError = forwardDescriptorError;
        this.bytesSentForward = bytesSentForward;
        this.bytesReceivedForward = bytesReceivedForward;
    }

    /**
     * Final fields assigned once by the constructor; no method changes them afterwards.
     */
    private final long rstSent;
    private final long rstReceived;
    private final long finSent;
    private final long finReceivedEstablished;
    private final long finReceivedFinWait2;
    private final long finWait2ReceivedOther;
    private final long lastAckReceived;
    private final long windowClosed;
    private final long windowOpen;
    private final long missingSegment;
    private final long duplicateSegment;
    private final long segmentsForwarded;
    private final long segmentsReceivedConnecting;
    private final long fullForward;
    private final long partialForward;
    private final long forwardRecoverableError;
    private final long forwardUnrecoverableError;
    private final long forwardRecvRecoverableError;
    private final long forwardRecvUnrecoverableError;
    private final long forwardRecvEos;
    private final long forwardDescriptorError;
    private final long bytesSentForward;
    private final long bytesReceivedForward;

    @Override
    @SerializedName("rst_sent")
    public long getRstSent() {
        return rstSent;
    }

    @Override
    @SerializedName("rst_received")
    public long getRstReceived() {
        return rstReceived;
    }

    @Override
    @SerializedName("fin_sent")
    public long getFinSent() {
        return finSent;
    }

    @Override
    @SerializedName("fin_received_established")
    public long getFinReceivedEstablished() {
        return finReceivedEstablished;
    }

    @Override
    @SerializedName("fin_received_fin_wait2")
    public long getFinReceivedFinWait2() {
        return finReceivedFinWait2;
    }

    @Override
    @SerializedName("fin_wait2_received_other")
    public long getFinWait2ReceivedOther() {
        return finWait2ReceivedOther;
    }

    @Override
    @SerializedName("last_ack_received")
    public long getLastAckReceived() {
        return lastAckReceived;
    }

    @Override
    @SerializedName("window_closed")
    public long getWindowClosed() {
        return windowClosed;
    }

    @Override
    @SerializedName("window_open")
    public long getWindowOpen() {
        return windowOpen;
    }

    @Override
    @SerializedName("missing_segment")
    public long getMissingSegment() {
        return missingSegment;
    }

    @Override
    @SerializedName("duplicate_segment")
    public long getDuplicateSegment() {
        return duplicateSegment;
    }

    @Override
    @SerializedName("segments_forwarded")
    public long getSegmentsForwarded() {
        return segmentsForwarded;
    }

    @Override
    @SerializedName("segments_received_connecting")
    public long getSegmentsReceivedConnecting() {
        return segmentsReceivedConnecting;
    }

    @Override
    @SerializedName("full_forward")
    public long getFullForward() {
        return fullForward;
    }

    @Override
    @SerializedName("partial_forward")
    public long getPartialForward() {
        return partialForward;
    }

    @Override
    @SerializedName("forward_recoverable_error")
    public long getForwardRecoverableError() {
        return forwardRecoverableError;
    }

    @Override
    @SerializedName("forward_unrecoverable_error")
    public long getForwardUnrecoverableError() {
        return forwardUnrecoverableError;
    }

    @Override
    @SerializedName("forward_recv_recoverable_error")
    public long getForwardRecvRecoverableError() {
        return forwardRecvRecoverableError;
    }

    @Override
    @SerializedName("forward_recv_unrecoverable_error")
    public long getForwardRecvUnrecoverableError() {
        return forwardRecvUnrecoverableError;
    }

    @Override
    @SerializedName("forward_recv_eos")
    public long getForwardRecvEos() {
        return forwardRecvEos;
    }

    @Override
    @SerializedName("forward_descriptor_error")
    public long getForwardDescriptorError() {
        return forwardDescriptorError;
    }

    @Override
    @SerializedName("bytes_sent_forward")
    public long getBytesSentForward() {
        return bytesSentForward;
    }

    @Override
    @SerializedName("bytes_received_forward")
    public long getBytesReceivedForward() {
        return bytesReceivedForward;
    }

    /**
     * Accepts any TcpStats and reads the other side only through its getters, so another TcpStats
     * subclass with the same twenty-three counters compares equal. A null argument fails
     * instanceof and yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TcpStats) {
            TcpStats that = (TcpStats) o;
            // The && chain stops at the first differing counter, so values that differ in rstSent
            // cost one comparison, while equal values cost all twenty-three.
            return ((this.rstSent == that.getRstSent()))
                    && ((this.rstReceived == that.getRstReceived()))
                    && ((this.finSent == that.getFinSent()))
                    && ((this.finReceivedEstablished == that.getFinReceivedEstablished()))
                    && ((this.finReceivedFinWait2 == that.getFinReceivedFinWait2()))
                    && ((this.finWait2ReceivedOther == that.getFinWait2ReceivedOther()))
                    && ((this.lastAckReceived == that.getLastAckReceived()))
                    && ((this.windowClosed == that.getWindowClosed()))
                    && ((this.windowOpen == that.getWindowOpen()))
                    && ((this.missingSegment == that.getMissingSegment()))
                    && ((this.duplicateSegment == that.getDuplicateSegment()))
                    && ((this.segmentsForwarded == that.getSegmentsForwarded()))
                    && ((this.segmentsReceivedConnecting == that.getSegmentsReceivedConnecting()))
                    && ((this.fullForward == that.getFullForward()))
                    && ((this.partialForward == that.getPartialForward()))
                    && ((this.forwardRecoverableError == that.getForwardRecoverableError()))
                    && ((this.forwardUnrecoverableError == that.getForwardUnrecoverableError()))
                    && ((this.forwardRecvRecoverableError == that.getForwardRecvRecoverableError()))
                    && ((this.forwardRecvUnrecoverableError == that.getForwardRecvUnrecoverableError()))
                    && ((this.forwardRecvEos == that.getForwardRecvEos()))
                    && ((this.forwardDescriptorError == that.getForwardDescriptorError()))
                    && ((this.bytesSentForward == that.getBytesSentForward()))
                    && ((this.bytesReceivedForward == that.getBytesReceivedForward()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded into 32 bits by XORing its high and low halves and then XORed into
        // h; h is multiplied by 1000003 before each following field, and int overflow wraps
        // without error. Example fold: 4294967298 is 0x100000002, its high half is 1, so (1 ^
        // 4294967298) cast to int gives 3.
        int h = 1000003;
        h ^= (int) ((rstSent >>> 32) ^ rstSent);
        // Multiplying between fields makes the result depend on which field holds which value, so
        // swapping two counters normally changes the hash. For instance, an rstSent of 0 leaves h
        // at 1000003, and this multiply turns it into -721379959.
        h *= 1000003;
        h ^= (int) ((rstReceived >>> 32) ^ rstReceived);
        h *= 1000003;
        h ^= (int) ((finSent >>> 32) ^ finSent);
        h *= 1000003;
        h ^= (int) ((finReceivedEstablished >>> 32) ^ finReceivedEstablished);
        h *= 1000003;
        h ^= (int) ((finReceivedFinWait2 >>> 32) ^ finReceivedFinWait2);
        h *= 1000003;
        h ^= (int) ((finWait2ReceivedOther >>> 32) ^ finWait2ReceivedOther);
        h *= 1000003;
        h ^= (int) ((lastAckReceived >>> 32) ^ lastAckReceived);
        h *= 1000003;
        h ^= (int) ((windowClosed >>> 32) ^ windowClosed);
        h *= 1000003;
        h ^= (int) ((windowOpen >>> 32) ^ windowOpen);
        h *= 1000003;
        h ^= (int) ((missingSegment >>> 32) ^ missingSegment);
        h *= 1000003;
        h ^= (int) ((duplicateSegment >>> 32) ^ duplicateSegment);
        h *= 1000003;
        h ^= (int) ((segmentsForwarded >>> 32) ^ segmentsForwarded);
        h *= 1000003;
        h ^= (int) ((segmentsReceivedConnecting >>> 32) ^ segmentsReceivedConnecting);
        h *= 1000003;
        h ^= (int) ((fullForward >>> 32) ^ fullForward);
        h *= 1000003;
        h ^= (int) ((partialForward >>> 32) ^ partialForward);
        h *= 1000003;
        h ^= (int) ((forwardRecoverableError >>> 32) ^ forwardRecoverableError);
        h *= 1000003;
        h ^= (int) ((forwardUnrecoverableError >>> 32) ^ forwardUnrecoverableError);
        h *= 1000003;
        h ^= (int) ((forwardRecvRecoverableError >>> 32) ^ forwardRecvRecoverableError);
        h *= 1000003;
        h ^= (int) ((forwardRecvUnrecoverableError >>> 32) ^ forwardRecvUnrecoverableError);
        h *= 1000003;
        h ^= (int) ((forwardRecvEos >>> 32) ^ forwardRecvEos);
        h *= 1000003;
        h ^= (int) ((forwardDescriptorError >>> 32) ^ forwardDescriptorError);
        h *= 1000003;
        h ^= (int) ((bytesSentForward >>> 32) ^ bytesSentForward);
        h *= 1000003;
        // The last field is XORed without a following multiply. A new field needs a multiply
        // before it, plus matching lines in equals, toString, the constructor and a getter.
        h ^= (int) ((bytesReceivedForward >>> 32) ^ bytesReceivedForward);
        return h;
    }

    @Override
    public String toString() {
        // Lists every counter as name=value in field order, for example beginning
        // "TcpStats{rstSent=0, rstReceived=0, finSent=0" for a zero value.
        return "TcpStats{"
                + "rstSent=" + rstSent
                + ", rstReceived=" + rstReceived
                + ", finSent=" + finSent
                + ", finReceivedEstablished=" + finReceivedEstablished
                + ", finReceivedFinWait2=" + finReceivedFinWait2
                + ", finWait2ReceivedOther=" + finWait2ReceivedOther
                + ", lastAckReceived=" + lastAckReceived
                + ", windowClosed=" + windowClosed
                + ", windowOpen=" + windowOpen
                + ", missingSegment=" + missingSegment
                + ", duplicateSegment=" + duplicateSegment
                + ", segmentsForwarded=" + segmentsForwarded
                + ", segmentsReceivedConnecting=" + segmentsReceivedConnecting
                + ", fullForward=" + fullForward
                + ", partialForward=" + partialForward
                + ", forwardRecoverableError=" + forwardRecoverableError
                + ", forwardUnrecoverableError=" + forwardUnrecoverableError
                + ", forwardRecvRecoverableError=" + forwardRecvRecoverableError
                + ", forwardRecvUnrecoverableError=" + forwardRecvUnrecoverableError
                + ", forwardRecvEos=" + forwardRecvEos
                + ", forwardDescriptorError=" + forwardDescriptorError
                + ", bytesSentForward=" + bytesSentForward
                + ", bytesReceivedForward=" + bytesReceivedForward
                + "}";
    }
}
