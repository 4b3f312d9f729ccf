package com.peltara.rootdetectioncore.internal.selinuxdetection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * NetlinkMessage parses from a ByteBuffer and stores the decoded message and header, which is
 * used to detect selinux related netlink messages
 */
abstract class NetlinkMessage {

    private static final Logger log = LoggerFactory.getLogger(NetlinkMessage.class);

    NetlinkMessage(MessageHeader header) {

    }

    /*
     * NETLINK_SELINUX event type nlmsg_type values
     */
    private static final short SELNL_MSG_BASE = 0x10;
    private static final short SELNL_MSG_SETENFORCE = SELNL_MSG_BASE + 0;
    private static final short SELNL_MSG_POLICYLOAD = SELNL_MSG_BASE + 1;

    /*
     * Netlink control message types
     */
    private static final int NLMSG_MIN_TYPE = 0x00000010;

    /**
     * NLMSG_ALIGNTO is a compile-time constant, so it can be used here even though it is declared
     * below. 16 is already a multiple of 4, so the header length is 16 bytes: length(4), type(2),
     * flags(2), sequence(4), pid(4).
     */
    private static final int NLMSG_HDRLEN = alignLength(16);
    private static final int NLMSG_ALIGNTO = 0x00000004;

    /**
     * aligns a length per netlink requirements.
     * @return the aligned length
     */
    private static int alignLength(int length) {
        // A zero or negative length aligns to 0, which parse then turns into a negative payload
        // length.
        if (length <= 0) {
            return 0;
        }
        // Rounds up to a multiple of 4, e.g. 17 -> 20, 20 -> 20, 21 -> 24. A length within 3 of
        // Integer.MAX_VALUE wraps to a negative result, which parse rejects as a negative payload.
        return ((length + NLMSG_ALIGNTO - 1) / NLMSG_ALIGNTO)
                * NLMSG_ALIGNTO;
    }

    /**
     * parse the ByteBuffer, if it contains a selinux related netlink message, return the parsed
     * message, otherwise return null for non-selinux netlink messages
     * @return the parsed NetlinkMessage
     * @throws MalformedMessageException if no message header could be read
     */
    static NetlinkMessage parse(ByteBuffer buffer) throws MalformedMessageException {
        // Reading the header advances the position by 16 bytes. If the buffer holds fewer than 16
        // bytes, nothing is consumed.
        MessageHeader header = MessageHeader.parse(buffer);
        if (header == null) {
            throw new MalformedMessageException("Failed to pase ByteBuffer, size: " + buffer.remaining());
        }
        // payload length: aligned message length without the header
        final int payloadLength = alignLength(header.length) - NLMSG_HDRLEN;

        // reject payload lengths that don't fit in the buffer
        if (payloadLength < 0 || payloadLength > buffer.remaining()) {
            // Example: header.length 20 gives a payload of 4, and 16 gives 0. When the payload
            // does not fit, the whole rest of the buffer is skipped, so any later messages in it
            // are lost and the caller gets null as for a non-SELinux message.
            log.info("[root-detection] Malformed buffer, pretending the buffer was consumed, payloadLength={}", payloadLength);
            ((Buffer) buffer).position(buffer.limit());
            return null;
        }

        // The two SELinux types read only their 4-byte int. The position is advanced by
        // payloadLength only in the default branch.
        switch (header.type) {

            case SELNL_MSG_SETENFORCE: // Payload parsing as a Int: the enforcing state
                SetenforceMessage setenforce = SetenforceMessage.parse(buffer);
                // With fewer than 4 bytes left, the position is left unchanged and null is
                // returned.
                if (setenforce != null) {
                    // Any nonzero value means enforcing.
                    log.debug("[root-detection] SELinux enforcing: {}", setenforce.enforced != 0 ? "on" : "off");
                    return new SetenforceNetlinkMessage(header, setenforce);
                }
                break;

            case SELNL_MSG_POLICYLOAD: //  Payload parsing as a Int: indicates a reloaded policy with
                // matching seq id
                PolicyLoadMessage policyLoad = PolicyLoadMessage.parse(buffer);
                if (policyLoad != null) {
                    log.debug("[root-detection] SELinux policy loaded, seqno: {}", policyLoad.seqno);
                    return new PolicyLoadNetlinkMessage(header, policyLoad);
                }
                break;

            // Skips the aligned payload so that the next header in the buffer starts at the right
            // position. For example, length 28 skips 12 bytes.
            default:
                // pretend we consumed everything
                log.info("[root-detection] Netlink {} message, nlmsg_type: {}", header.type <= NLMSG_MIN_TYPE ? "control" : "non-control", header.type);
                ((Buffer) buffer).position(buffer.position() + payloadLength);
                break;
        }
        return null;
    }

    /**
     * encapsulates the header of a Netlink Message structure
     */
    static class MessageHeader {
        int length = 0;             // Length of message including the header
        short type = 0;             // message type, SELNL_MSG_...
        short flags = 0;            // additional flags
        int sequence = 0;           // sequence number
        int pid = 0;                // Sending process port id

        static boolean hasHeader(ByteBuffer buffer) {
            return buffer != null && buffer.remaining() >= NLMSG_HDRLEN;
        }

        static MessageHeader parse(ByteBuffer buffer) {
            if (!hasHeader(buffer)) {
                return null;
            }
            MessageHeader header = new MessageHeader();
            // Fields are read in the buffer's current byte order. Netlink uses host byte order, so
            // the buffer's order must match it.
            header.length = buffer.getInt();
            header.type = buffer.getShort();
            header.flags = buffer.getShort();
            header.sequence = buffer.getInt();
            header.pid = buffer.getInt();

            // A header claiming to be shorter than its own 16 bytes is rejected after those 16
            // bytes have already been consumed.
            if (header.length < NLMSG_HDRLEN) {
                log.info("[root-detection] NlMsgHdr is malformed");
                return null;
            }

            return header;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("StructNlMsgHdr{ mNlmsgLen=").append(length);
            sb.append(", mNlmsgType=").append(type);
            sb.append(", mNlmsgFlags={0x").append(Integer.toHexString(flags));
            sb.append(", mNlmsgSeq={").append(sequence);
            sb.append(", mNlmsgPid={").append(pid).append('}');
            return sb.toString();
        }
    }

    /**
     * encapsulates the SETENFORCE message structure
     */
    static class SetenforceMessage {
        int enforced = 0;

        static boolean hasPayload(ByteBuffer buffer) {
            // The payload is a single 4-byte int.
            return buffer != null && buffer.remaining() >= 4;
        }

        static SetenforceMessage parse(ByteBuffer buffer) {
            if (!hasPayload(buffer)) {
                return null;
            }
            SetenforceMessage message = new SetenforceMessage();

            message.enforced = buffer.getInt();
            return message;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("StructNlMsgSetenforce{mEnforced=").append(enforced);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * encapsulates the PolicyLoad message structure
     */
    static class PolicyLoadMessage {
        int seqno = 0;

        static boolean hasPayload(ByteBuffer buffer) {
            return buffer != null && buffer.remaining() >= 4;
        }

        static PolicyLoadMessage parse(ByteBuffer buffer) {
            if (!hasPayload(buffer)) {
                return null;
            }
            PolicyLoadMessage message = new PolicyLoadMessage();

            message.seqno = buffer.getInt();
            return message;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("StructNlMsgPolicyload{mSeqno=").append(seqno);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * A NetlinkMessage with set enforcing level
     */
    static class SetenforceNetlinkMessage extends NetlinkMessage {
        SetenforceMessage setenforce;

        SetenforceNetlinkMessage(MessageHeader header, SetenforceMessage setenforce) {
            super(header);
            this.setenforce = setenforce;
        }
    }

    /**
     * A NetlinkMessage with policy reload sequence number
     */
    static class PolicyLoadNetlinkMessage extends NetlinkMessage {
        PolicyLoadMessage policyLoad;

        PolicyLoadNetlinkMessage(MessageHeader header, PolicyLoadMessage policyLoad) {
            super(header);
            this.policyLoad = policyLoad;
        }
    }

    /**
     * thrown when the SELinux netlink messages could not be parsed
     */
    static class MalformedMessageException extends IOException {

        /**
         * version UID for serialization
         */
        private static final long serialVersionUID = 7733703884164904769L;

        MalformedMessageException(String msg) {
            super(msg);
        }
    }
}
