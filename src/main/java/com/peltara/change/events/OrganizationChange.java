/*
 * Immutable Wire protobuf event recording a change to an organization. Its seven fields, at tags 1
 * to 7, are tracking data, the kind of change, the organization GUID, name, organization type, an
 * mcn string and the acting Actor. tracking and actor are nested messages, while change and type
 * are enums. Values are gathered on the Builder, and build hands them to the private constructor.
 * equals and hashCode work over all seven fields in declaration order, and the hash is cached.
 */
package com.peltara.change.events;

import com.peltara.actor.Actor;
import com.peltara.mtp.org.OrgType;
import com.peltara.tracking.messages.EventTracking;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class OrganizationChange extends Message {

	/**
	 * CREATED and INTERNAL_TESTING are published defaults only. A builder that never sets change
	 * or type produces a message with those fields null.
	 */
	public static final ChangeType DEFAULT_CHANGE = ChangeType.CREATED;
	public static final String DEFAULT_ORGANIZATION_GUID = "";
	public static final String DEFAULT_NAME = "";
	public static final OrgType DEFAULT_TYPE = OrgType.INTERNAL_TESTING;
	public static final String DEFAULT_MCN = "";

	/**
	 * No datatype is given because this field holds a nested message rather than a scalar.
	 */
	@ProtoField(tag = 1)
	public final com.peltara.tracking.messages.EventTracking tracking;

	@ProtoField(tag = 2, type = ENUM)
	public final ChangeType change;

	@ProtoField(tag = 3, type = STRING)
	public final String organization_guid;

	@ProtoField(tag = 4, type = STRING)
	public final String name;

	@ProtoField(tag = 5, type = ENUM)
	public final OrgType type;

	@ProtoField(tag = 6, type = STRING)
	public final String mcn;

	@ProtoField(tag = 7)
	public final Actor actor;

	private static final long serialVersionUID = 0L;

	public OrganizationChange(final EventTracking tracking, final ChangeType change,
		final String organization_guid, final String name, final OrgType type, final String mcn, final Actor actor) {
		this.tracking = tracking;
		this.change = change;
		this.organization_guid = organization_guid;
		this.name = name;
		this.type = type;
		this.mcn = mcn;
		this.actor = actor;
	}

	private OrganizationChange(final Builder builder) {
		this(builder.tracking, builder.change, builder.organization_guid, builder.name, builder.type, builder.mcn,
			builder.actor);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof OrganizationChange)) {
			return false;
		}
		final OrganizationChange o = (OrganizationChange) other;
		// Nested tracking and actor values are compared by their own equals, so two changes that
		// differ only in tracking data are unequal.
		return equals(tracking, o.tracking) && equals(change, o.change)
			&& equals(organization_guid, o.organization_guid) && equals(name, o.name) && equals(type, o.type)
			&& equals(mcn, o.mcn) && equals(actor, o.actor);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked order: if only change is set and its hash is h, the tracking step leaves 0,
			// change gives h, and the five later null fields each multiply by 37, ending at
			// h*37^5.
			result = tracking != null ? tracking.hashCode() : 0;
			// An enum's hashCode is identity-based, so equal messages can hash differently across
			// JVM runs. This hash is only stable within one process.
			result = result * 37 + (change != null ? change.hashCode() : 0);
			result = result * 37 + (organization_guid != null ? organization_guid.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (mcn != null ? mcn.hashCode() : 0);
			result = result * 37 + (actor != null ? actor.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<OrganizationChange> {

		public EventTracking tracking;
		public ChangeType change;
		public String organization_guid;
		public String name;
		public OrgType type;
		public String mcn;
		public Actor actor;

		public Builder() {
		}

		public Builder(final OrganizationChange message) {
			super(message);
			if (message == null) {
				return;
			}
			// Fields are copied by reference, so the tracking and actor objects are shared with
			// the source message.
			this.tracking = message.tracking;
			this.change = message.change;
			this.organization_guid = message.organization_guid;
			this.name = message.name;
			this.type = message.type;
			this.mcn = message.mcn;
			this.actor = message.actor;
		}

		public OrganizationChange.Builder tracking(final EventTracking tracking) {
			this.tracking = tracking;
			return this;
		}

		public OrganizationChange.Builder change(final ChangeType change) {
			this.change = change;
			return this;
		}

		public OrganizationChange.Builder organization_guid(final String organization_guid) {
			this.organization_guid = organization_guid;
			return this;
		}

		public OrganizationChange.Builder name(final String name) {
			this.name = name;
			return this;
		}

		public OrganizationChange.Builder type(final OrgType type) {
			this.type = type;
			return this;
		}

		public OrganizationChange.Builder mcn(final String mcn) {
			this.mcn = mcn;
			return this;
		}

		public OrganizationChange.Builder actor(final Actor actor) {
			this.actor = actor;
			return this;
		}

		@Override
		public OrganizationChange build() {
			// build adds no validation, so change, type and the GUID may be null in the result.
			return new OrganizationChange(this);
		}
	}
}
