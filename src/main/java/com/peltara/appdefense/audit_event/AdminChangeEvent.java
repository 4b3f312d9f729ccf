/*
 * Immutable Wire protobuf message that holds seven string fields about an administrator account,
 * with a chained Builder and a cached hash. Values set on the Builder pass through build into the
 * private constructor, which forwards them to the public constructor and then hands the builder to
 * the Message base with setBuilder. A Builder created from an existing message starts as a
 * field-by-field copy of it, so one event can be derived from another.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AdminChangeEvent extends Message {
	
	public static final String DEFAULT_ADMIN_GUID = "";
	public static final String DEFAULT_USERNAME = "";
	public static final String DEFAULT_EMAIL = "";
	public static final String DEFAULT_FIRST_NAME = "";
	public static final String DEFAULT_LAST_NAME = "";
	public static final String DEFAULT_COMPANY_NAME = "";
	public static final String DEFAULT_PHONE_NUMBER = "";
	
	/**
	 * Fields are public and set by setters that return this so calls can be chained; nothing is
	 * validated, so any field left unset stays null in the built message.
	 */
	public final static class Builder extends Message.Builder<AdminChangeEvent> {
		public Builder() {
		}
		
		/**
		 * A null message gives an empty builder: super is still called, then the early return
		 * leaves every field null.
		 */
		public Builder(AdminChangeEvent message) {
			super(message);
			
			if(message == null) {
				return;
			}
			
			this.admin_guid = message.admin_guid;
			this.username = message.username;
			this.email = message.email;
			this.first_name = message.first_name;
			this.last_name = message.last_name;
			this.company_name = message.company_name;
			this.phone_number = message.phone_number;
		}
		
		public AdminChangeEvent build() {
			return new AdminChangeEvent(this);
		}
		
		public Builder admin_guid(String admin_guid) {
			this.admin_guid = admin_guid;
			return this;
		}
		
		public Builder username(String username) {
			this.username = username;
			return this;
		}
		
		public Builder email(String email) {
			this.email = email;
			return this;
		}
		
		public Builder first_name(String first_name) {
			this.first_name = first_name;
			return this;
		}
		
		public Builder last_name(String last_name) {
			this.last_name = last_name;
			return this;
		}
		
		public Builder company_name(String company_name) {
			this.company_name = company_name;
			return this;
		}
		
		public Builder phone_number(String phone_number) {
			this.phone_number = phone_number;
			return this;
		}
		
		public String admin_guid;
		public String username;
		public String email;
		public String first_name;
		public String last_name;
		public String company_name;
		public String phone_number;
	}
	
	/**
	 * Tags 1 to 7 identify the fields on the wire; renumbering one makes previously encoded events
	 * decode incorrectly.
	 */
	@ProtoField(tag = 1,  type = Message.Datatype.STRING)
	public final String admin_guid;
	
	@ProtoField(tag = 2,  type = Message.Datatype.STRING)
	public final String username;
	
	@ProtoField(tag = 3,  type = Message.Datatype.STRING)
	public final String email;
	
	@ProtoField(tag = 4,  type = Message.Datatype.STRING)
	public final String first_name;
	
	@ProtoField(tag = 5,  type = Message.Datatype.STRING)
	public final String last_name;
	
	@ProtoField(tag = 6,  type = Message.Datatype.STRING)
	public final String company_name;
	
	@ProtoField(tag = 7,  type = Message.Datatype.STRING)
	public final String phone_number;
	
	/**
	 * Stores the arguments as given, null included; the Builder path also ends here, so this is
	 * the only place fields are assigned.
	 */
	public AdminChangeEvent(String admin_guid, String username, String email, String first_name, String last_name, String company_name, String phone_number) {
		
		this.admin_guid = admin_guid;
		this.username = username;
		this.email = email;
		this.first_name = first_name;
		this.last_name = last_name;
		this.company_name = company_name;
		this.phone_number = phone_number;
	}
	
	/**
	 * Java requires this(...) to come first, so every field is set before setBuilder passes the
	 * builder to the Message base class.
	 */
	private AdminChangeEvent(AdminChangeEvent.Builder builder) {
		
		this(builder.admin_guid, builder.username, builder.email, builder.first_name, builder.last_name, builder.company_name, builder.phone_number);
		
		setBuilder(builder);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity short-circuits; a null or foreign argument fails instanceof, and because the
		// class is final no subclass can compare equal.
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof AdminChangeEvent)) {
			return false;
		}
		
		AdminChangeEvent other = (AdminChangeEvent) obj;
		
		// Each pair goes through the base class's two-argument equals, so two null fields count as
		// equal.
		return equals(admin_guid, other.admin_guid) &&
				equals(username, other.username) &&
				equals(email, other.email) &&
				equals(first_name, other.first_name) &&
				equals(last_name, other.last_name) &&
				equals(company_name, other.company_name) &&
				equals(phone_number, other.phone_number);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, with 0 meaning not yet computed; when
		// every field is null each step stays at 0*37+0 = 0, so that value is recomputed on every
		// call, and int overflow from the multiplications only wraps.
		int result = hashCode;
		
		if(result == 0) {
			result = admin_guid != null ? admin_guid.hashCode() : 0;
			result = (result * 37) + (username != null ? username.hashCode() : 0);
			result = (result * 37) + (email != null ? email.hashCode() : 0);
			result = (result * 37) + (first_name != null ? first_name.hashCode() : 0);
			result = (result * 37) + (last_name != null ? last_name.hashCode() : 0);
			result = (result * 37) + (company_name != null ? company_name.hashCode() : 0);
			result = (result * 37) + (phone_number != null ? phone_number.hashCode() : 0);
			
			hashCode = result;
		}
		
		return result;
	}
	
	private static final long serialVersionUID = 0;

}
