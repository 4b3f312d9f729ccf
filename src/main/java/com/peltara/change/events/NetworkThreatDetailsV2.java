/*
 * Wire protobuf wrapper holding one nested message, a NetworkContext from detection.Contexts, at
 * tag 1. Building goes through the nested Builder and the private constructor. Equality and
 * hashing defer entirely to the context's own equals and hashCode.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import detection.Contexts;

public final class NetworkThreatDetailsV2 extends Message {

	private static final long serialVersionUID = 0L;

	@ProtoField(tag = 1)
	public final Contexts.NetworkContext network_context;

	public NetworkThreatDetailsV2(final Contexts.NetworkContext network_context) {
		this.network_context = network_context;
	}

	private NetworkThreatDetailsV2(final Builder builder) {
		this(builder.network_context);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof NetworkThreatDetailsV2)) {
			return false;
		}
		final NetworkThreatDetailsV2 o = (NetworkThreatDetailsV2) other;
		return equals(network_context, o.network_context);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null context gives a hash of 0, which is the "uncached" marker, so it is
			// recomputed on each call.
			result = network_context != null ? network_context.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<NetworkThreatDetailsV2> {

		public Contexts.NetworkContext network_context;

		public Builder() {
		}

		public Builder(final NetworkThreatDetailsV2 message) {
			super(message);
			if (message == null) {
				return;
			}
			// Only the reference is copied, so the source message and this builder share one
			// context object.
			this.network_context = message.network_context;
		}

		public com.peltara.change.events.NetworkThreatDetailsV2.Builder network_context(
			final Contexts.NetworkContext network_context) {
			this.network_context = network_context;
			return this;
		}

		@Override
		public NetworkThreatDetailsV2 build() {
			return new NetworkThreatDetailsV2(this);
		}
	}
}
