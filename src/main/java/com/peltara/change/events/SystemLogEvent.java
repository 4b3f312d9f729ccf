/*
 * Immutable Wire protobuf event for a system log entry. Its seven fields, at tags 1 to 7, are
 * tracking data, enterprise GUID, a Target, an event type, a text message, organization GUID and a
 * structured_data string. Callers fill the Builder with chained setters, and build passes every
 * field through the private constructor and then links the builder with setBuilder. equals
 * compares all seven fields, including nested tracking and target by their own equals. hashCode
 * folds the fields in declaration order and caches the result.
 */
package com.peltara.change.events;

import com.peltara.change.events.system_log.SystemLogEventType;
import com.peltara.tracking.messages.EventTracking;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SystemLogEvent extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * SSO_ERROR and the empty strings are published defaults only. The constructors leave any
	 * unset field null.
	 */
	public static final SystemLogEventType DEFAULT_TYPE = SystemLogEventType.SSO_ERROR;
	public static final String DEFAULT_MESSAGE = "";
	public static final String DEFAULT_ENTERPRISE_GUID = "";
	public static final String DEFAULT_ORGANIZATION_GUID = "";
	public static final String DEFAULT_STRUCTURED_DATA = "";

	@ProtoField(tag = 1)
	public final com.peltara.tracking.messages.EventTracking tracking;

	@ProtoField(tag = 2, type = STRING)
	public final String enterprise_guid;

	@ProtoField(tag = 3)
	public final Target target;

	@ProtoField(tag = 4, type = ENUM)
	public final SystemLogEventType type;

	@ProtoField(tag = 5, type = STRING)
	public final String message;

	@ProtoField(tag = 6, type = STRING)
	public final String organization_guid;

	/**
	 * structured_data is a plain string field, and nothing here parses or validates its content.
	 */
	@ProtoField(tag = 7, type = STRING)
	public final String structured_data;

	public SystemLogEvent(final EventTracking tracking, final String enterprise_guid, final Target target,
		final SystemLogEventType type, final String message, final String organization_guid,
		final String structured_data) {
		this.tracking = tracking;
		this.enterprise_guid = enterprise_guid;
		this.target = target;
		this.type = type;
		this.message = message;
		this.organization_guid = organization_guid;
		this.structured_data = structured_data;
	}

	private SystemLogEvent(final Builder builder) {
		this(builder.tracking, builder.enterprise_guid, builder.target, builder.type, builder.message,
			builder.organization_guid, builder.structured_data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof SystemLogEvent)) {
			return false;
		}
		final SystemLogEvent o = (SystemLogEvent) other;
		// The comparison follows tag order, and the && chain stops at the first field that
		// differs.
		return equals(tracking, o.tracking) && equals(enterprise_guid, o.enterprise_guid) && equals(target, o.target)
			&& equals(type, o.type) && equals(message, o.message) && equals(organization_guid, o.organization_guid)
			&& equals(structured_data, o.structured_data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with tracking null and only enterprise_guid set to a value with hash g, the
			// result is g*37^5, because each of the five later null fields multiplies by 37 and
			// adds 0.
			result = tracking != null ? tracking.hashCode() : 0;
			result = result * 37 + (enterprise_guid != null ? enterprise_guid.hashCode() : 0);
			result = result * 37 + (target != null ? target.hashCode() : 0);
			// The enum's hash is identity-based, so the combined hash is only stable within one
			// JVM run.
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (message != null ? message.hashCode() : 0);
			result = result * 37 + (organization_guid != null ? organization_guid.hashCode() : 0);
			result = result * 37 + (structured_data != null ? structured_data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<SystemLogEvent> {

		public EventTracking tracking;
		public String enterprise_guid;
		public Target target;
		public SystemLogEventType type;
		public String message;
		public String organization_guid;
		public String structured_data;

		public Builder() {
		}

		public Builder(final SystemLogEvent message) {
			super(message);
			if (message == null) {
				return;
			}
			this.tracking = message.tracking;
			this.enterprise_guid = message.enterprise_guid;
			this.target = message.target;
			this.type = message.type;
			// The constructor parameter is named message and hides the builder's field of the same
			// name. Here this.message is the builder's field and message.message is the source
			// event's text.
			this.message = message.message;
			this.organization_guid = message.organization_guid;
			this.structured_data = message.structured_data;
		}

		public com.peltara.change.events.SystemLogEvent.Builder tracking(final EventTracking tracking) {
			this.tracking = tracking;
			return this;
		}

		public com.peltara.change.events.SystemLogEvent.Builder enterprise_guid(final String enterprise_guid) {
			this.enterprise_guid = enterprise_guid;
			return this;
		}

		public com.peltara.change.events.SystemLogEvent.Builder target(final Target target) {
			this.target = target;
			return this;
		}

		public com.peltara.change.events.SystemLogEvent.Builder type(final SystemLogEventType type) {
			this.type = type;
			return this;
		}

		public com.peltara.change.events.SystemLogEvent.Builder message(final String message) {
			this.message = message;
			return this;
		}

		public com.peltara.change.events.SystemLogEvent.Builder organization_guid(final String organization_guid) {
			this.organization_guid = organization_guid;
			return this;
		}

		public com.peltara.change.events.SystemLogEvent.Builder structured_data(final String structured_data) {
			this.structured_data = structured_data;
			return this;
		}

		@Override
		public SystemLogEvent build() {
			// No checks run before construction, so an event may be built with type or tracking
			// still null.
			return new SystemLogEvent(this);
		}
	}
}
