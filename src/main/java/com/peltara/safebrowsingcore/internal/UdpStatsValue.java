/*
 * Holds thirteen UDP forwarding counters as an immutable value. The counters cover intercepted
 * packets, ICMP unreachable replies sent, datagrams and bytes moved each way, send and receive
 * errors, and unreachable results split by network, host, protocol and port. Each getter carries
 * the snake_case JSON key for its value. Equality and hashing use all thirteen fields, and
 * equality accepts any UdpStats implementation that reports the same getter values.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract only to leave room for a concrete subclass; all state and behavior live here.
 */
abstract class UdpStatsValue extends SafeBrowsingStats.UdpStats {
	/**
	 * Set once in the constructor and never changed, so instances can be shared across threads
	 * after construction.
	 */
	private final long packetsIntercepted;
	private final long icmpUnreachSent;
	private final long datagramsSent;
	private final long datagramsReceived;
	private final long forwardSendError;
	private final long forwardRecvErrorRecoverable;
	private final long forwardRecvError;
	private final long bytesSentForward;
	private final long bytesReceivedForward;
	private final long unreachableNetwork;
	private final long unreachableHost;
	private final long unreachableProtocol;
	private final long unreachablePort;

	/**
	 * Thirteen positional longs; two adjacent arguments swapped by a caller still compile but
	 * store each value under the wrong name.
	 */
	UdpStatsValue(long packetsIntercepted, long icmpUnreachSent, long datagramsSent, long datagramsReceived,
			long forwardSendError, long forwardRecvErrorRecoverable, long forwardRecvError, long bytesSentForward,
			long bytesReceivedForward, long unreachableNetwork, long unreachableHost, long unreachableProtocol,
			long unreachablePort) {
		this.packetsIntercepted = packetsIntercepted;
		this.icmpUnreachSent = icmpUnreachSent;
		this.datagramsSent = datagramsSent;
		this.datagramsReceived = datagramsReceived;
		this.forwardSendError = forwardSendError;
		this.forwardRecvErrorRecoverable = forwardRecvErrorRecoverable;
		this.forwardRecvError = forwardRecvError;
		this.bytesSentForward = bytesSentForward;
		this.bytesReceivedForward = bytesReceivedForward;
		this.unreachableNetwork = unreachableNetwork;
		this.unreachableHost = unreachableHost;
		this.unreachableProtocol = unreachableProtocol;
		this.unreachablePort = unreachablePort;
	}

	/**
	 * Each SerializedName gives the JSON key for the getter below it, and those keys must stay in
	 * step with whatever adapter reads or writes this type.
	 */
	@Override
	@SerializedName("packets_intercepted")
	public long getPacketsIntercepted() {
		return packetsIntercepted;
	}

	@Override
	@SerializedName("icmp_unreach_sent")
	public long getIcmpUnreachSent() {
		return icmpUnreachSent;
	}

	@Override
	@SerializedName("datagrams_sent")
	public long getDatagramsSent() {
		return datagramsSent;
	}

	@Override
	@SerializedName("datagrams_received")
	public long getDatagramsReceived() {
		return datagramsReceived;
	}

	@Override
	@SerializedName("forward_send_error")
	public long getForwardSendError() {
		return forwardSendError;
	}

	@Override
	@SerializedName("forward_recv_error_recoverable")
	public long getForwardRecvErrorRecoverable() {
		return forwardRecvErrorRecoverable;
	}

	@Override
	@SerializedName("forward_recv_error")
	public long getForwardRecvError() {
		return forwardRecvError;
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

	@Override
	@SerializedName("unreachable_network")
	public long getUnreachableNetwork() {
		return unreachableNetwork;
	}

	@Override
	@SerializedName("unreachable_host")
	public long getUnreachableHost() {
		return unreachableHost;
	}

	@Override
	@SerializedName("unreachable_protocol")
	public long getUnreachableProtocol() {
		return unreachableProtocol;
	}

	@Override
	@SerializedName("unreachable_port")
	public long getUnreachablePort() {
		return unreachablePort;
	}

	/**
	 * Lists every counter by its Java field name, not its JSON key, for use in logs.
	 */
	@Override
	public String toString() {
		return "UdpStats{"
				+ "packetsIntercepted=" + packetsIntercepted + ", "
				+ "icmpUnreachSent=" + icmpUnreachSent + ", "
				+ "datagramsSent=" + datagramsSent + ", "
				+ "datagramsReceived=" + datagramsReceived + ", "
				+ "forwardSendError=" + forwardSendError + ", "
				+ "forwardRecvErrorRecoverable=" + forwardRecvErrorRecoverable + ", "
				+ "forwardRecvError=" + forwardRecvError + ", "
				+ "bytesSentForward=" + bytesSentForward + ", "
				+ "bytesReceivedForward=" + bytesReceivedForward + ", "
				+ "unreachableNetwork=" + unreachableNetwork + ", "
				+ "unreachableHost=" + unreachableHost + ", "
				+ "unreachableProtocol=" + unreachableProtocol + ", "
				+ "unreachablePort=" + unreachablePort
				+ "}";
	}

	/**
	 * Compares through the other object's getters rather than its fields, so any UdpStats
	 * implementation with equal values counts as equal, which keeps the relation symmetric with
	 * implementations that do the same.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Null fails this instanceof check, so equals(null) falls through to false.
		if (o instanceof SafeBrowsingStats.UdpStats) {
			SafeBrowsingStats.UdpStats that = (SafeBrowsingStats.UdpStats) o;
			return (this.packetsIntercepted == that.getPacketsIntercepted()) &&
					(this.icmpUnreachSent == that.getIcmpUnreachSent()) &&
					(this.datagramsSent == that.getDatagramsSent()) &&
					(this.datagramsReceived == that.getDatagramsReceived()) &&
					(this.forwardSendError == that.getForwardSendError()) &&
					(this.forwardRecvErrorRecoverable == that.getForwardRecvErrorRecoverable()) &&
					(this.forwardRecvError == that.getForwardRecvError()) &&
					(this.bytesSentForward == that.getBytesSentForward()) &&
					(this.bytesReceivedForward == that.getBytesReceivedForward()) &&
					(this.unreachableNetwork == that.getUnreachableNetwork()) &&
					(this.unreachableHost == that.getUnreachableHost()) &&
					(this.unreachableProtocol == that.getUnreachableProtocol()) &&
					(this.unreachablePort == that.getUnreachablePort());
		}
		return false;
	}

	/**
	 * Multiplying by 1000003 before mixing each field makes the hash depend on field order, so two
	 * objects that differ only by swapping two counters usually get different hashes.
	 */
	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		// Each long folds to 32 bits by XOR of its high and low halves; the compound assignment
		// then narrows to int, keeping the low half. For 0x0000000100000005 the shift gives 1, the
		// XOR gives 0x0000000100000004, and h is XORed with 4.
		h ^= (packetsIntercepted >>> 32) ^ packetsIntercepted;
		h *= 1000003;
		h ^= (icmpUnreachSent >>> 32) ^ icmpUnreachSent;
		h *= 1000003;
		h ^= (datagramsSent >>> 32) ^ datagramsSent;
		h *= 1000003;
		h ^= (datagramsReceived >>> 32) ^ datagramsReceived;
		h *= 1000003;
		h ^= (forwardSendError >>> 32) ^ forwardSendError;
		h *= 1000003;
		h ^= (forwardRecvErrorRecoverable >>> 32) ^ forwardRecvErrorRecoverable;
		h *= 1000003;
		h ^= (forwardRecvError >>> 32) ^ forwardRecvError;
		h *= 1000003;
		h ^= (bytesSentForward >>> 32) ^ bytesSentForward;
		h *= 1000003;
		h ^= (bytesReceivedForward >>> 32) ^ bytesReceivedForward;
		h *= 1000003;
		h ^= (unreachableNetwork >>> 32) ^ unreachableNetwork;
		h *= 1000003;
		h ^= (unreachableHost >>> 32) ^ unreachableHost;
		h *= 1000003;
		h ^= (unreachableProtocol >>> 32) ^ unreachableProtocol;
		h *= 1000003;
		h ^= (unreachablePort >>> 32) ^ unreachablePort;
		// Uses the same thirteen fields as equals, so equal objects always produce equal hashes.
		return h;
	}
}
