/*
 * Single-field Wire protobuf message holding an operating system version string at tag 1. It is
 * built either directly or through its Builder, and equals and a cached hashCode cover that one
 * field.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class OsThreatDetails extends Message {

	public static final String DEFAULT_OS_VERSION = "";

	@ProtoField(tag = 1, type = STRING)
	public final String os_version;

	private static final long serialVersionUID = 0L;

	public OsThreatDetails(String os_version) {
		this.os_version = os_version;
	}

	private OsThreatDetails(Builder builder) {
		this(builder.os_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof OsThreatDetails)) {
			return false;
		}
		OsThreatDetails o = (OsThreatDetails) other;
		return equals(os_version, o.os_version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty version string hashes to 0 just like null, so both leave the cache unset
			// and are recomputed on each call.
			result = os_version != null ? os_version.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<OsThreatDetails> {

		public String os_version;

		public Builder() {
		}

		public Builder(OsThreatDetails message) {
			super(message);
			// With a null source the builder stays empty, and build then yields a message whose
			// os_version is null, not DEFAULT_OS_VERSION.
			if (message == null) {
				return;
			}
			this.os_version = message.os_version;
		}

		public Builder os_version(String os_version) {
			this.os_version = os_version;
			return this;
		}

		@Override
		public OsThreatDetails build() {
			return new OsThreatDetails(this);
		}
	}
}
