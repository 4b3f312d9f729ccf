/*
 * Immutable Wire protobuf envelope for one audit record: event tracking data, the acting Actor, an
 * AuditEventType and a ChangeType, enterprise and app identifier strings, and a nested
 * ChangeDetails value. It is built like the other event messages here: chained Builder setters,
 * build into the private constructor, the public constructor assigning every field, then
 * setBuilder. It holds other objects by reference, so the builder copy, equals and hashCode all
 * depend on those nested objects.
 */
package com.peltara.appdefense.audit_event;

import com.peltara.change.events.audit.AuditEventType;
import com.peltara.actor.Actor;
import com.peltara.tracking.messages.EventTracking;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuditEvent extends Message {
	
	/**
	 * Defaults for the two enum fields; the builder never applies them, so an unset event_type or
	 * change stays null.
	 */
	public static final AuditEventType DEFAULT_EVENT_TYPE = AuditEventType.ADMIN;
	public static final ChangeType DEFAULT_CHANGE = ChangeType.CREATED;
	public static final String DEFAULT_ENT_GUID = "";
	public static final String DEFAULT_APP_GUID = "";
	
	public static final class Builder extends Message.Builder<AuditEvent> {
		public Builder() {
		}
		
		/**
		 * With a null message the builder stays empty; otherwise tracking, actor and details are
		 * assigned by reference, so the builder and the source message share those objects.
		 */
		public Builder(AuditEvent message) {
			super(message);
			
			if(message == null) {
				return;
			}
			
			this.tracking = message.tracking;
			this.actor = message.actor;
			this.event_type = message.event_type;
			this.change = message.change;
			this.ent_guid = message.ent_guid;
			this.app_guid = message.app_guid;
			this.details = message.details;
		}
		
		public AuditEvent build() {
			return new AuditEvent(this);
		}
		
		public Builder tracking(EventTracking tracking) {
			this.tracking = tracking;
			return this;
		}
		
		public Builder actor(Actor actor) {
			this.actor = actor;
			return this;
		}
		
		public Builder event_type(AuditEventType event_type) {
			this.event_type = event_type;
			return this;
		}
		
		public Builder change(ChangeType change) {
			this.change = change;
			return this;
		}
		
		public Builder ent_guid(String ent_guid) {
			this.ent_guid = ent_guid;
			return this;
		}
		
		public Builder app_guid(String app_guid) {
			this.app_guid = app_guid;
			return this;
		}
		
		public Builder details(ChangeDetails details) {
			this.details = details;
			return this;
		}

		public EventTracking tracking;
		public Actor actor;
		public AuditEventType event_type;
		public ChangeType change;
		public String ent_guid;
		public String app_guid;
		public ChangeDetails details;
	}
	
	/**
	 * Declared with a tag only and no datatype, unlike the enum and string fields; actor and
	 * details are declared the same way.
	 */
	@ProtoField(tag=1)
	public final EventTracking tracking;
	
	@ProtoField(tag=2)
	public final Actor actor;
	
	@ProtoField(tag=3,  type = Message.Datatype.ENUM)
	public final AuditEventType event_type;
	
	@ProtoField(tag=4,  type = Message.Datatype.ENUM)
	public final ChangeType change;	
	
	@ProtoField(tag=5,  type = Message.Datatype.STRING)
	public final String ent_guid;
	
	@ProtoField(tag=6,  type = Message.Datatype.STRING)
	public final String app_guid;
	
	@ProtoField(tag=7)
	public final ChangeDetails details;

	/**
	 * Assigns all seven arguments as given with no validation; nested objects stay shared with the
	 * caller.
	 */
	public AuditEvent(EventTracking tracking, Actor actor, AuditEventType event_type, ChangeType change, String ent_guid, String app_guid, ChangeDetails details) {
		
		this.tracking = tracking;
		this.actor = actor;
		this.event_type = event_type;
		this.change = change;
		this.ent_guid = ent_guid;
		this.app_guid = app_guid;
		this.details = details;
	}
	
	private AuditEvent(Builder builder) {
		
		this(builder.tracking, builder.actor, builder.event_type, builder.change, builder.ent_guid, builder.app_guid, builder.details);
		
		setBuilder(builder);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof AuditEvent)) {
			return false;
		}
		
		AuditEvent other = (AuditEvent) obj;
		
		// Nested tracking, actor and details compare through their own equals methods, and null
		// pairs count as equal.
		return equals(tracking, other.tracking) &&
				equals(actor, other.actor) &&
				equals(event_type, other.event_type) &&
				equals(change, other.change) &&
				equals(ent_guid, other.ent_guid) &&
				equals(app_guid, other.app_guid) &&
				equals(details, other.details);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field; every null field here adds 0, so an event with
		// all fields null hashes to 0 and is recomputed on each call.
		int result = hashCode;
		
		if(result == 0) {
			result = tracking != null ? tracking.hashCode() : 0;
			result = (result * 37) + (actor != null ? actor.hashCode() : 0);
			result = (result * 37) + (event_type != null ? event_type.hashCode() : 0);
			result = (result * 37) + (change != null ? change.hashCode() : 0);
			result = (result * 37) + (ent_guid != null ? ent_guid.hashCode() : 0);
			result = (result * 37) + (app_guid != null ? app_guid.hashCode() : 0);
			result = (result * 37) + (details != null ? details.hashCode() : 0);
			
			hashCode = result;
		}
		
		return result;
	}

	private static final long serialVersionUID = 0L;

}
